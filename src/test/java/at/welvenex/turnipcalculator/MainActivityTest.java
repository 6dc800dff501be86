/*
 * Starts MainActivity and drains the main looper before each check. It then checks the three tab
 * titles and the ad container, that the premium preference entry hides the ads, and that the
 * tutorial can be opened and closed again through the nav host.
 */
package at.welvenex.turnipcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Draining runs the tab setup and other posted work before the views are queried.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void startsWithThreeTabsAndTheAdContainer() {
        MainActivity activity = start();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Predict", tabs.getTabAt(0).getText().toString());
        assertEquals("History", tabs.getTabAt(1).getText().toString());
        assertEquals("About", tabs.getTabAt(2).getText().toString());
        assertTrue(activity.adView.isShown());
    }

    @Test
    public void premiumStartsWithoutTheAdContainer() {
        // The entry is written before start so that the activity reads it while it is being
        // created, and the ad view must come up GONE.
        RuntimeEnvironment.getApplication().getSharedPreferences("YyPwF9NeqN", 0).edit()
                .putString("YyPwF9NeqN", "zptY4Pp1lT").commit();
        assertEquals(View.GONE, start().adView.getVisibility());
    }

    @Test
    public void tutorialOpensThroughItsActionAndItsBackArrowReturns() {
        MainActivity activity = start();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host);
        activity.findViewById(R.id.tutorial).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tutorial action must move the nav host to tutorialFragment, and the back arrow below
        // must return it to mainFragment.
        assertEquals(R.id.tutorialFragment, nav.getCurrentDestination().getId());
        activity.findViewById(R.id.back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.mainFragment, nav.getCurrentDestination().getId());
    }
}
