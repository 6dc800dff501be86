// Stand-in for kotlin.jvm.functions.Function1 under the name functions.UnaryFunction. Billing hands
// one object to fields typed Func1 and Function1 as well, so this one name is both.
package functions;

public interface UnaryFunction<P, R> extends Func1<P, R>, Function1<P, R> {
}
