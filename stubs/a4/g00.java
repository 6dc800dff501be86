// Stand-in for an ad SDK internal (shrunk name) that app/dispatch/DispatchTask calls: an adapter status.
package a4;

public final class g00 {
    public final String a;
    public final int b;

    public g00(String a, int b) {
        this.a = a;
        this.b = b;
    }
}
