// Stand-in for an ad SDK internal (shrunk name) that app/dispatch/DispatchTask calls: a message receiver holder (d).
package a4;

public final class rl0 {
    public Object d;
}
