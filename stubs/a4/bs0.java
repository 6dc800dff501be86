// Stand-in for an ad SDK internal (shrunk name) that app/dispatch/DispatchTask calls: holds an adapter (h).
package a4;

public final class bs0 {
    public Object h;
}
