// Stand-in for an ad SDK internal (shrunk name) that app/dispatch/DispatchTask calls: a holder of a JS message handler (g).
package e;

public final class r_2 {
    public final int a;
    public Object g;

    public r_2(int a) {
        this.a = a;
    }
}
