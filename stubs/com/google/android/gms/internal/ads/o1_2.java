// Stand-in for an ad SDK internal (shrunk name) that app/dispatch/DispatchTask calls: an ad web view.
package com.google.android.gms.internal.ads;

import a4.g40;
import a4.xs;

public interface o1_2 {
    void r(String script);

    g40 N();

    void W(String path, xs handler);
}
