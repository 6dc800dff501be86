// Stand-in for kotlin.LazyKt under the shrunk name g2.a_2 used by the first commit.
package g2;

import kotlin.jvm.functions.Function0;

public final class a_2 {
    private a_2() {
    }

    /** LazyKt.lazy(initializer) */
    public static <T> a6.a_2<T> c(Function0<? extends T> initializer) {
        return dispatch.Lazies.lazy(initializer);
    }
}
