// Stand-in for an ad SDK internal (shrunk name) that app/dispatch/DispatchTask calls: the JS engine factory (context b, source c, version d).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class n0_2 {
    public Context b;
    public String c;
    public zzcgz d;
}
