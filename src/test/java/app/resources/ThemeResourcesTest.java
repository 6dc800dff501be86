/*
 * Checks that ThemeResources.getColorStateList returns the same cached instance on repeated calls,
 * and a new instance once the configuration changes.
 */
package app.resources;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.res.ColorStateList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeResourcesTest {
    @Test
    public void reusesTheCachedListUntilTheConfigurationChanges() {
        Context context = RuntimeEnvironment.getApplication();
        int id = androidx.appcompat.R.color.abc_primary_text_material_light;
        ColorStateList first = ThemeResources.getColorStateList(context, id);
        assertNotNull(first);
        assertSame(first, ThemeResources.getColorStateList(context, id));

        // Adding the land qualifier changes the configuration, which must drop the cached list.
        // The list built after the change is then cached in turn.
        RuntimeEnvironment.setQualifiers("+land");
        ColorStateList afterChange = ThemeResources.getColorStateList(context, id);
        assertNotSame(first, afterChange);
        assertSame(afterChange, ThemeResources.getColorStateList(context, id));
    }
}
