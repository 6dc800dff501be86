// Stand-in for an ad SDK internal (shrunk name) that app/dispatch/DispatchTask calls: the task that loads a script into the JS engine.
package d3;

import com.google.android.gms.internal.ads.m0_2;

public final class h_2 implements Runnable {
    public h_2(m0_2 engine, String script) {
    }

    @Override
    public void run() {
    }
}
