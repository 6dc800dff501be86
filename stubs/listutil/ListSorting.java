// Stand-in for kotlin.collections.CollectionsKt (sortedWith) under the name listutil.ListSorting.
package listutil;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListSorting {
    private ListSorting() {
    }

    /** CollectionsKt.sortedWith: a new, stably sorted list; the input is left as it is. */
    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }
}
