// Stand-in for an ad SDK internal (shrunk name) that app/dispatch/DispatchTask calls: an ad web view client (n is its load callback).
package com.google.android.gms.internal.ads;

import a4.g40;
import a4.k90;

import android.net.Uri;

public final class p1_2 implements g40 {
    public k90 n;

    public void c(Uri message) {
    }
}
