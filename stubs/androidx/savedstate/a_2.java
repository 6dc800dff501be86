// Stand-in for the shrunk SavedStateRegistry that androidx/savedstate/b_2 restores and saves.
package androidx.savedstate;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.arch.core.internal.SafeIterableMap;

public final class a_2 {
    /** The registered providers by key. */
    public final SafeIterableMap<String, b_2> a = new SafeIterableMap<>();
    /** The state restored from the saved bundle, if any. */
    public Bundle b;
    /** Set once the state has been restored. */
    public boolean c;
    /** True between the owner's start and stop. */
    public boolean e;

    public interface b_2 {
        Bundle a();
    }

    /** Lets the registry save only while its owner is started. */
    public static final class SavingStateObserver implements LifecycleEventObserver {
        private final a_2 registry;

        public SavingStateObserver(a_2 registry) {
            this.registry = registry;
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_START) {
                registry.e = true;
            } else if (event == Lifecycle.Event.ON_STOP) {
                registry.e = false;
            }
        }
    }
}
