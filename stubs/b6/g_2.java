// Stand-in for kotlin.collections.EmptyList under the shrunk name b6.g_2 used by the first commit: the
// immutable empty list, g its only instance.
package b6;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

public final class g_2 extends AbstractList<Object> implements RandomAccess, Serializable {
    public static final g_2 g = new g_2();

    private g_2() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
