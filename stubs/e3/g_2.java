// Stand-in for an ad SDK internal (shrunk name) that app/dispatch/DispatchTask calls: the task that loads an HTML page into the JS engine.
package e3;

import com.google.android.gms.internal.ads.m0_2;

public final class g_2 implements Runnable {
    public g_2(m0_2 engine, String html) {
    }

    @Override
    public void run() {
    }
}
