// Stand-in for an ad SDK internal (shrunk name) that app/dispatch/DispatchTask calls: an adapter completion callback.
package a4;

import com.google.android.gms.internal.ads.g1_2;

public final class gm0 implements Runnable {
    public gm0(im0 initializer, Object lock, g1_2<?> future, String adapterName, long startTime) {
    }

    @Override
    public void run() {
    }
}
