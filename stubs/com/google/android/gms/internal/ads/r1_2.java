// Stand-in for an ad SDK internal (shrunk name) that app/dispatch/DispatchTask calls: an ad web view with its client (s).
package com.google.android.gms.internal.ads;

import a4.g40;
import a4.xs;

public final class r1_2 implements o1_2 {
    public p1_2 s;

    @Override
    public void r(String script) {
    }

    @Override
    public g40 N() {
        return s;
    }

    @Override
    public void W(String path, xs handler) {
    }
}
