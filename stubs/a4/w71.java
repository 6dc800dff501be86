// Stand-in for an ad SDK internal (shrunk name) that app/dispatch/DispatchTask calls: a listenable future.
package a4;

import java.util.concurrent.Executor;

public interface w71 {
    void b(Runnable listener, Executor executor);
}
