// Stand-in for kotlin.jvm.functions.Function0 under the name functions.NoArgFunction; extends it so Kotlin can call it.
package functions;

public interface NoArgFunction<R> extends kotlin.jvm.functions.Function0<R> {
}
