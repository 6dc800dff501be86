// Stand-in for an ad SDK internal (shrunk name) that app/dispatch/DispatchTask calls: a JS message handler.
package a4;

import com.google.android.gms.internal.ads.m0_2;
import com.google.android.gms.internal.ads.n0_2;

public final class bt {
    public bt(n0_2 factory, dt callback, m0_2 engine) {
    }

    public bt(n0_2 factory, m0_2 engine, e.r_2 holder) {
    }
}
