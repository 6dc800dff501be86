// Stand-in for an ad SDK internal (shrunk name) that app/dispatch/DispatchTask calls: the SDK settings (context e, version f).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class c1_2 {
    public Context e;
    public zzcgz f;
}
