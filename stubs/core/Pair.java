// Stand-in for kotlin.Pair (final, so not extendable) under the name core.Pair. The first commit's other pair
// names (lang.Pair, a6.c_2, base.Tuple) extend it, so pairs under any name compare equal by their values.
package core;

import java.io.Serializable;

public class Pair<A, B> implements Serializable {
    public final A first;
    public final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    /** The same pair as Kotlin's own, for handing on to kotlin-stdlib. */
    public final kotlin.Pair<A, B> toKotlin() {
        return new kotlin.Pair<>(first, second);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Pair && toKotlin().equals(((Pair<?, ?>) other).toKotlin());
    }

    @Override
    public int hashCode() {
        return toKotlin().hashCode();
    }

    @Override
    public String toString() {
        return toKotlin().toString();
    }
}
