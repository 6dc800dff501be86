/*
 * Inflates the main fragment layout under the app theme inside a plain Application, so layout and
 * style resources are checked without starting MainActivity; the tabs and pager views must both be
 * found.
 */
package at.welvenex.turnipcalculator;

import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourcesTest {
    @Test
    public void inflatesTheMainLayoutWithTheAppTheme() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.main_fragment, null);
        assertNotNull(view.findViewById(R.id.tabs));
        assertNotNull(view.findViewById(R.id.pager));
    }
}
