// Stand-in for an ad SDK internal (shrunk name) that app/dispatch/DispatchTask calls: an adapter configuration.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public final class zzbrv {
    public final String a;
    public final Bundle b;

    public zzbrv(String a, Bundle b) {
        this.a = a;
        this.b = b;
    }
}
