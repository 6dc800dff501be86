// Stand-in for kotlin.LazyKt (lazy { }) under the name dispatch.Lazies used by the first commit.
package dispatch;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class Lazies {
    private Lazies() {
    }

    /** LazyKt.lazy(initializer): computed once, on first getValue(), thread-safely. */
    public static <T> a6.a_2<T> lazy(Function0<? extends T> initializer) {
        kotlin.Lazy<T> lazy = LazyKt.lazy(initializer);
        return new a6.a_2<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }

            @Override
            public String toString() {
                return lazy.toString();
            }
        };
    }
}
