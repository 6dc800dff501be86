package androidx.savedstate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.g_2;
import androidx.lifecycle.n_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SavedStateControllerTest {
    private static final String KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";

    private static Bundle bundleOf(String key, int value) {
        Bundle bundle = new Bundle();
        bundle.putInt(key, value);
        return bundle;
    }

    private static b_2 controller(n_2 lifecycle) {
        return new b_2(new c_2() {
            public g_2 a() {
                return lifecycle;
            }

            public Lifecycle getLifecycle() {
                return null;
            }

            public SavedStateRegistry getSavedStateRegistry() {
                return null;
            }
        });
    }

    @Test
    public void restoresAndSavesRegisteredState() {
        n_2 lifecycle = new n_2();
        b_2 controller = controller(lifecycle);
        Bundle saved = new Bundle();
        Bundle components = new Bundle();
        components.putBundle("old", bundleOf("count", 1));
        saved.putBundle(KEY, components);

        controller.a(saved);
        assertTrue(controller.b.c);
        assertEquals(1, controller.b.b.getBundle("old").getInt("count"));
        assertEquals(2, lifecycle.observers.size());

        controller.b.a.putIfAbsent("new", () -> bundleOf("count", 2));
        Bundle out = new Bundle();
        controller.b(out);
        Bundle written = out.getBundle(KEY);
        assertEquals(1, written.getBundle("old").getInt("count"));
        assertEquals(2, written.getBundle("new").getInt("count"));
    }

    @Test(expected = IllegalStateException.class)
    public void restoresOnlyOnce() {
        n_2 lifecycle = new n_2();
        b_2 controller = controller(lifecycle);
        controller.a(null);
        controller.a(null);
    }
}
