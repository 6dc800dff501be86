// Stand-in for an ad SDK internal (shrunk name) that app/dispatch/DispatchTask calls: a future consumer.
package a4;

public interface kp1 {
    void p(yv1 future);
}
