// Stand-in for the app-set ID info (id a, scope b) that DispatchTask kind 15 hands on.
package m3;

public final class b_2 {
    public final String a;
    public final int b;

    public b_2(String a, int b) {
        this.a = a;
        this.b = b;
    }
}
