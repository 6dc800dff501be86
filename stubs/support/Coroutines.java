// Stand-in for kotlinx.coroutines.BuildersKt (launch with default arguments) under the name support.Coroutines.
package support;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class Coroutines {
    private Coroutines() {
    }

    /** The same launch as async.Coroutines.launch. */
    @SuppressWarnings("rawtypes")
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block,
                             int mask, Object marker) {
        return async.Coroutines.launch(scope, context, start, block, mask, marker);
    }
}
