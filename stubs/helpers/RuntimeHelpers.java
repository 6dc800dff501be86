// Stand-in for kotlin.ResultKt (throwOnFailure) and androidx.lifecycle.LifecycleOwnerKt (lifecycleScope) under
// the name helpers.RuntimeHelpers used by the first commit.
package helpers;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.ResultKt;

public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    /** Throws the exception a failed Result carries; a plain value passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The owner's lifecycleScope. */
    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
