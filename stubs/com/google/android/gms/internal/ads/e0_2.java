// Stand-in for an ad SDK internal (shrunk name) that app/dispatch/DispatchTask calls: a surface owner with its player listener (i).
package com.google.android.gms.internal.ads;

public final class e0_2 {
    public Object i;
}
