// Stand-in for kotlin.jvm.internal.Lambda under the name lambdas.Lambda; it is that class.
package lambdas;

@SuppressWarnings("rawtypes")
public abstract class Lambda extends kotlin.jvm.internal.Lambda {
    public Lambda(int arity) {
        super(arity);
    }
}
