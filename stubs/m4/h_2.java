// Stand-in for Google Play services' tasks (shrunk name): a completion source; a is its task.
package m4;

public final class h_2 {
    public final t_2 a = new t_2();
}
