// Stand-in for kotlin.Pair under the shrunk name a6.c_2 used by the first commit; it is a core.Pair.
package a6;

public class c_2<A, B> extends core.Pair<A, B> {
    public c_2(A first, B second) {
        super(first, second);
    }
}
