// Stand-in for kotlin.collections.MapsKt under the shrunk name b6.k_2 used by the first commit.
package b6;

import a6.c_2;
import java.util.Map;
import kotlin.collections.MapsKt;

public final class k_2 {
    private k_2() {
    }

    /** MapsKt.mapOf(vararg pairs): a map keeping the pairs' order. */
    @SafeVarargs
    public static <K, V> Map<K, V> b(c_2<? extends K, ? extends V>... pairs) {
        @SuppressWarnings("unchecked")
        kotlin.Pair<K, V>[] kotlinPairs = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            kotlinPairs[i] = new kotlin.Pair<>(pairs[i].first, pairs[i].second);
        }
        return MapsKt.mapOf(kotlinPairs);
    }
}
