// Stand-in for an ad SDK internal (shrunk name) that app/dispatch/DispatchTask calls: a future source (i is its consumer).
package a4;

public final class g2_2 {
    public Object i;
}
