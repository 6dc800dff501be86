// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under the name references.FunctionReferenceBase; it is that class.
package references;

import reflection.CallableRef;

public abstract class FunctionReferenceBase extends CallableRef {
    public FunctionReferenceBase(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
