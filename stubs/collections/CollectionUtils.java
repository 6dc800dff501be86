// Stand-in for kotlin.collections.CollectionsKt (first()) under the name collections.CollectionUtils.
package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** CollectionsKt.first(list): throws NoSuchElementException when the list is empty. */
    public static <T> T firstElement(List<? extends T> list) {
        return CollectionsKt.first(list);
    }
}
