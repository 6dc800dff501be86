// Stand-in for kotlin.collections.EmptyList under the name collections.EmptyItems; INSTANCE is b6.g_2's one instance.
package collections;

public final class EmptyItems {
    public static final java.util.List INSTANCE = b6.g_2.g;

    private EmptyItems() {
    }
}
