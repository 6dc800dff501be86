// Stand-in for kotlin.comparisons.ComparisonsKt (compareValues) under the name ordering.ValueOrder.
package ordering;

import kotlin.comparisons.ComparisonsKt;

public final class ValueOrder {
    private ValueOrder() {
    }

    /** ComparisonsKt.compareValues: null sorts first, otherwise a.compareTo(b). */
    public static <T extends Comparable<?>> int compare(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
