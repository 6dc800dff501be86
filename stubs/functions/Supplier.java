// Stand-in for kotlin.jvm.functions.Function0 under the name functions.Supplier, whose callers implement get().
package functions;

public interface Supplier<R> extends kotlin.jvm.functions.Function0<R> {
    R get();

    @Override
    default R invoke() {
        return get();
    }
}
