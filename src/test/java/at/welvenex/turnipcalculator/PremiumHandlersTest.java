/*
 * Checks the two purchase handlers against MainActivity's premium preference and ad view. A
 * completed purchase and an acknowledged owned purchase both store the same marker and hide the ad
 * view, and the completed purchase also shows a thank-you toast. An unacknowledged owned purchase
 * stores a different marker, and an empty list leaves that marker in place.
 */
package at.welvenex.turnipcalculator;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import com.android.billingclient.api.Purchase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class PremiumHandlersTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).get();
        // The activity is only built, not set up, so adView is swapped for a bare FrameLayout
        // whose visibility the assertions read directly.
        activity.adView = new FrameLayout(activity);
    }

    private String premium() {
        return activity.getPremiumPrefs().getString("YyPwF9NeqN", null);
    }

    private static Purchase purchase(boolean acknowledged) throws Exception {
        // Every purchase here has purchaseState 1; only the acknowledged flag varies between the
        // two handler tests.
        return new Purchase("{\"purchaseState\":1,\"acknowledged\":" + acknowledged + ",\"purchaseToken\":\"t\"}", "");
    }

    @Test
    public void completedPurchaseSetsPremiumHidesAdsAndThanks() throws Exception {
        new PurchaseCompleteHandler(activity).invoke(purchase(false));
        assertEquals("zptY4Pp1lT", premium());
        assertEquals(View.GONE, activity.adView.getVisibility());
        assertEquals("Thank you for supporting us!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ownedPurchasesSetPremiumOnlyWhenAcknowledged() throws Exception {
        new EntitledPurchasesHandler(activity).invoke(Collections.singletonList(purchase(true)));
        assertEquals("zptY4Pp1lT", premium());
        assertEquals(View.GONE, activity.adView.getVisibility());
        // The later calls run in order on the same preferences: an unacknowledged purchase
        // overwrites the stored value, and the empty list must keep it.
        new EntitledPurchasesHandler(activity).invoke(Collections.singletonList(purchase(false)));
        assertEquals("ghEcN29En2", premium());
        new EntitledPurchasesHandler(activity).invoke(Collections.emptyList());
        assertEquals("ghEcN29En2", premium());
    }
}
