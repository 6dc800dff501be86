// Stand-in for an ad SDK internal (shrunk name) that app/dispatch/DispatchTask calls: the task that initialises one adapter.
package a4;

import java.util.List;

public final class p20 implements Runnable {
    public p20(im0 initializer, oz0 adapter, hm0 listener, List<?> configurations, String adapterName) {
    }

    @Override
    public void run() {
    }
}
