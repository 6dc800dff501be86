// Stand-in for kotlin.jvm.functions.Function1 under the name functions.Func1; extends it so Kotlin can call it.
package functions;

public interface Func1<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
