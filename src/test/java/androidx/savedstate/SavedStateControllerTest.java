/*
 * Checks b_2 through the Owner stub below. Restoring from a saved Bundle must work only once, and
 * saving must write both the restored entries and the newly registered entries back under KEY.
 */
package androidx.savedstate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SavedStateControllerTest {
    /**
     * Every registered component's state is nested under this one Bundle key.
     */
    private static final String KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";

    private static Bundle bundleOf(String key, int value) {
        Bundle bundle = new Bundle();
        bundle.putInt(key, value);
        return bundle;
    }

    /** The owner, whose lifecycle is a registry still in its INITIALIZED state. */
    private static final class Owner implements SavedStateRegistryOwner {
        /**
         * createUnsafe builds a registry that does not insist on being called from the main
         * thread.
         */
        final LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(this);

        public Lifecycle getLifecycle() {
            return lifecycle;
        }

        public SavedStateRegistry getSavedStateRegistry() {
            return null;
        }
    }

    @Test
    public void restoresAndSavesRegisteredState() {
        Owner owner = new Owner();
        b_2 controller = new b_2(owner);
        Bundle saved = new Bundle();
        Bundle components = new Bundle();
        components.putBundle("old", bundleOf("count", 1));
        saved.putBundle(KEY, components);

        controller.a(saved);
        assertTrue(controller.b.c);
        assertEquals(1, controller.b.b.getBundle("old").getInt("count"));
        // The test expects the restore to add two observers to the owner's lifecycle.
        assertEquals(2, owner.lifecycle.getObserverCount());

        controller.b.a.putIfAbsent("new", () -> bundleOf("count", 2));
        Bundle out = new Bundle();
        controller.b(out);
        Bundle written = out.getBundle(KEY);
        // The "old" entry was restored but never consumed, so it must still be written out next to
        // the newly registered "new" entry.
        assertEquals(1, written.getBundle("old").getInt("count"));
        assertEquals(2, written.getBundle("new").getInt("count"));
    }

    @Test(expected = IllegalStateException.class)
    public void restoresOnlyOnce() {
        b_2 controller = new b_2(new Owner());
        // A null Bundle is accepted the first time, and only the repeated call is expected to
        // throw.
        controller.a(null);
        controller.a(null);
    }
}
