// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the name suspension.SuspendBlock: it is a
// SuspendLambda whose create() takes and gives coroutines.ContinuationHandle, as its first-commit subclasses do.
package suspension;

import coroutines.ContinuationHandle;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class SuspendBlock extends SuspendLambda implements ContinuationHandle<Object> {
    public SuspendBlock(int arity, ContinuationHandle completion) {
        super(arity, completion);
    }

    /** A fresh copy of this block that resumes completion when it is done. */
    public ContinuationHandle<?> create(Object value, ContinuationHandle<?> completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) create(value, ContinuationHandle.of((Continuation) completion));
    }
}
