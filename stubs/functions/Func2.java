// Stand-in for kotlin.jvm.functions.Function2 under the name functions.Func2; extends it so Kotlin can call it.
package functions;

public interface Func2<A, B, R> extends kotlin.jvm.functions.Function2<A, B, R> {
}
