// Stand-in for kotlin.collections.EmptyList under the name collections.EmptyItems; INSTANCE is kotlin's own.
package collections;

public final class EmptyItems {
    public static final java.util.List INSTANCE = kotlin.collections.EmptyList.INSTANCE;

    private EmptyItems() {
    }
}
