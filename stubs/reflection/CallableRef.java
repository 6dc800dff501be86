// Stand-in for kotlin.jvm.internal.CallableReference under the name reflection.CallableRef. Billing's
// callable references are function references, so this is a kotlin FunctionReferenceImpl (a CallableReference)
// and the other function-reference names extend it.
package reflection;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class CallableRef extends FunctionReferenceImpl {
    public CallableRef(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
