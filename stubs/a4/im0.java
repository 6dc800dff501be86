// Stand-in for an ad SDK internal (shrunk name) that app/dispatch/DispatchTask calls: the mediation adapter initialiser.
package a4;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

public final class im0 {
    public AdapterCreator h;
    public Executor i;
    public Executor j;
    public ScheduledExecutorService k;
    public Tracker l;
    public StatusListener o;

    public void e(String adapterName, boolean ready, String description, int latency) {
    }

    /** Called when every adapter has reported or timed out. */
    public void f() {
    }

    public interface AdapterCreator {
        oz0 a(String adapterName, JSONObject settings) throws iz0;
    }

    public interface Tracker {
        void a(String adapterName);
    }

    public interface StatusListener {
        void K0(g00 status);
    }
}
