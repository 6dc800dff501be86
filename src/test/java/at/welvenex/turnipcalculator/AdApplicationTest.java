/*
 * Checks AdApplication.onCreate against y_2.a(). Normally each call adds one element to its a
 * collection. Once the preference entry below is written, a call adds none.
 */
package at.welvenex.turnipcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.android.gms.internal.ads.y_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdApplicationTest {
    @Test
    public void startInitialisesTheAdSdk() {
        AdApplication app = (AdApplication) RuntimeEnvironment.getApplication();
        // Robolectric has already run onCreate once while creating the application, so d and
        // c.initialized are expected to be true before any call here.
        assertTrue(y_2.a().d);
        assertTrue(y_2.a().c.initialized);
        int listeners = y_2.a().a.size();
        app.onCreate();
        assertEquals(listeners + 1, y_2.a().a.size());
    }

    @Test
    public void premiumInitialisesNothing() {
        AdApplication app = (AdApplication) RuntimeEnvironment.getApplication();
        // After this entry is written, the app is in the state the test calls premium.
        app.getSharedPreferences("YyPwF9NeqN", Context.MODE_PRIVATE).edit().putString("YyPwF9NeqN", "zptY4Pp1lT").commit();
        int listeners = y_2.a().a.size();
        app.onCreate();
        assertEquals(listeners, y_2.a().a.size());
    }
}
