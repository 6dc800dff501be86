// Stand-in for an ad SDK internal (shrunk name) that app/dispatch/DispatchTask calls: the JS engine load callback.
package com.google.android.gms.internal.ads;

import a4.dt;

public final class v0_2 {
    public v0_2(n0_2 factory, dt callback, m0_2 engine) {
    }
}
