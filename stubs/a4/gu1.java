// Stand-in for an ad SDK internal (shrunk name) that app/dispatch/DispatchTask calls: a request dispatcher with its queue (h).
package a4;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public final class gu1 {
    public final BlockingQueue<qu1> h = new LinkedBlockingQueue<>();
}
