// Stand-in for kotlin.Pair under the name base.Tuple used by the first commit; it is a core.Pair.
package base;

public class Tuple<A, B> extends core.Pair<A, B> {
    public Tuple(A first, B second) {
        super(first, second);
    }
}
