// Stand-in for androidx.lifecycle.LifecycleOwnerKt (lifecycleScope) under the name scope.LifecycleScopes.
package scope;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

public final class LifecycleScopes {
    private LifecycleScopes() {
    }

    /** The owner's lifecycleScope: cancelled when its lifecycle is destroyed. */
    public static LifecycleCoroutineScope of(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
