// Stand-in for kotlin.jvm.functions.Function1 under the name functions.OneArgFunction. The first commit stores
// these lambdas in fields typed UnaryFunction (and in Kotlin's (Unit) -> Unit), so it extends that.
package functions;

public interface OneArgFunction<P, R> extends UnaryFunction<P, R> {
}
