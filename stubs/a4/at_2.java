// Stand-in for an ad SDK internal (shrunk name) that app/dispatch/DispatchTask calls: the JS engine load timeout task.
package a4;

public final class at_2 implements Runnable {
    public at_2(com.google.android.gms.internal.ads.n0_2 factory, dt callback, com.google.android.gms.internal.ads.m0_2 engine, int kind) {
    }

    @Override
    public void run() {
    }
}
