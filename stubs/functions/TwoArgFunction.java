// Stand-in for kotlin.jvm.functions.Function2 under the name functions.TwoArgFunction. Its only implementor is a
// suspend block (a kotlin SuspendLambda, which is a Function<Object>), so it is fixed to Object like the block.
package functions;

public interface TwoArgFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
