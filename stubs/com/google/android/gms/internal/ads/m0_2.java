// Stand-in for an ad SDK internal (shrunk name) that app/dispatch/DispatchTask calls: the JS engine (g is its web view).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class m0_2 {
    public o1_2 g;

    public m0_2(Context context, zzcgz versionInfo) {
    }

    /** Runs a load task on the engine. */
    public static void a(Runnable task) {
    }

    /** Loads an HTML page. */
    public void b(String html) {
    }
}
