// Stand-in for an ad SDK internal (shrunk name) that app/dispatch/DispatchTask calls: a message receiver.
package a4;

public interface k00 {
    void r(String message);
}
