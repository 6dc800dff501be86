// Stand-in for kotlin.collections.CollectionsKt under the shrunk name d.e_2 used by the first commit.
package d;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class e_2 {
    private e_2() {
    }

    /** CollectionsKt.listOf(element): an immutable list of one element. */
    public static <T> List<T> c(T element) {
        return CollectionsKt.listOf(element);
    }
}
