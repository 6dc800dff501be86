// Stand-in for kotlin.Pair under the name lang.Pair; it is a core.Pair.
package lang;

public class Pair<A, B> extends core.Pair<A, B> {
    public Pair(A first, B second) {
        super(first, second);
    }
}
