// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under the name refs.FunctionRef; it is that class.
package refs;

import reflection.CallableRef;

public abstract class FunctionRef extends CallableRef {
    public FunctionRef(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
