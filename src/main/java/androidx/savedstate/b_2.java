/*
 * Connects a saved-state registry to its owner's lifecycle. Method a restores the registry from a
 * Bundle once, and only while the owner is INITIALIZED. Method b writes the registry back under
 * one fixed key, merging earlier restored data with the current entries.
 */
package androidx.savedstate;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class b_2 {
    public final SavedStateRegistryOwner a;
    public final a_2 b;

    public b_2(SavedStateRegistryOwner owner) {
        this.a = owner;
        this.b = new a_2();
    }

    /**
     * Throws unless the owner's lifecycle is still INITIALIZED. The sub-bundle is read under the
     * same key that b writes. Because the c flag is set at the end, a second call on the same
     * registry throws.
     */
    public void a(Bundle state) {
        Lifecycle lifecycle = this.a.getLifecycle();
        if ((((LifecycleRegistry) lifecycle).getCurrentState() != Lifecycle.State.INITIALIZED)) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        lifecycle.addObserver(new Recreator(this.a));
        a_2 savedStateRegistry = this.b;
        if (savedStateRegistry.c) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }
        // With a null state, as on a first start, the registry's b field is left as it was.
        if (state != null) {
            savedStateRegistry.b = state.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
        }
        lifecycle.addObserver(new a_2.SavingStateObserver(savedStateRegistry));
        savedStateRegistry.c = true;
    }

    public void b(Bundle outBundle) {
        a_2 savedStateRegistry = this.b;
        Objects.requireNonNull(savedStateRegistry);
        // Starts from a copy of any restored entries, so keys with no current entry still survive.
        // Entries from a then overwrite keys of the same name.
        Bundle bundle = new Bundle();
        Bundle bundle2 = savedStateRegistry.b;
        if (bundle2 != null) {
            bundle.putAll(bundle2);
        }
        Iterator<Map.Entry<String, a_2.b_2>> iterator = savedStateRegistry.a.iteratorWithAdditions();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            bundle.putBundle((String) entry.getKey(), ((a_2.b_2) entry.getValue()).a());
        }
        outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle);
    }
}
