// Stand-in for a Google Play services internal (shrunk name) that app/dispatch/DispatchTask calls: an API (a_3 builds its client).
package q3;

public final class a_2 {
    public static class a_3<T, O> {
    }
}
