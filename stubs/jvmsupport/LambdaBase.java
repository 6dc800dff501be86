// Stand-in for kotlin.jvm.internal.Lambda under the name jvmsupport.LambdaBase; it is that class.
package jvmsupport;

public abstract class LambdaBase extends lambdas.Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
