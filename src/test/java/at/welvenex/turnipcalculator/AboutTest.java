/*
 * Drives the About tab of a fully set-up MainActivity with clicks, and drains the main looper
 * after each click so that posted work and dialogs exist before the checks. The tests cover the
 * licences dialog's HTML, the consent row and its dialog, and the upgrade row fed by a fake
 * in-process billing service. They also cover the debug and heart actions, which fire on every
 * third tap. The consent and upgrade rows only update on pause and resume, so the tests cycle the
 * activity after changing what those rows depend on.
 */
package at.welvenex.turnipcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import billing.BillingManager;

import com.android.billingclient.api.BillingService;
import com.android.billingclient.api.b_2;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.DebugGeography;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The About tab, used from the start screen as a user would (its tutorial row is in MainActivityTest). */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {
    private ActivityController<MainActivity> app;
    private MainActivity activity;

    private void openAbout() {
        app = Robolectric.buildActivity(MainActivity.class).setup();
        activity = app.get();
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(2);
        idle();
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    private void tap(int id, int times) {
        for (int i = 0; i < times; i++) {
            view(id).performClick();
            idle();
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static WebView findWebView(View view) {
        if (view instanceof WebView) return (WebView) view;
        // Depth-first search, where the first WebView found wins. The loop condition visits no
        // children when view is not a ViewGroup.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = findWebView(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void licencesDialogShowsTheThreeNotices() {
        openAbout();
        tap(R.id.openSource, 1);
        WebView page = findWebView(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // The dialog's HTML is taken from its last loadDataWithBaseURL call.
        String html = shadowOf(page).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("MPAndroidChart") && html.contains("Licence Dialog") && html.contains("Smart App Rate"));
    }

    @Test
    public void closingTheConsentFormToastsAndTheConsentTextFollowsTheChecker() {
        openAbout();
        assertEquals(View.VISIBLE, view(R.id.changeGdprConsent).getVisibility());
        tap(R.id.changeGdprConsent, 1);
        // Closing through the negative button must still show the preferences-changed toast.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(activity.getString(R.string.toast_text_ad_preferences_changed), ShadowToast.getTextOfLatestToast());
        // A non-EEA geography must hide the consent row, but only after the pause and resume
        // below.
        ConsentInformation.getInstance(activity).setDebugGeography(DebugGeography.DEBUG_GEOGRAPHY_NOT_EEA);
        app.pause().resume();
        idle();
        assertEquals(View.GONE, view(R.id.changeGdprConsent).getVisibility());
    }

    @Test
    public void upgradeRowShowsTheStoresProductAndItsPurchaseRemovesTheAds() throws Exception {
        openAbout();
        assertEquals(View.GONE, view(R.id.upgradeContainer).getVisibility());
        BillingManager billing = activity.getBillingManager();
        Binder store = new Binder();
        // attachInterface makes the binder return this local object from queryLocalInterface, so
        // the calls never leave the process.
        store.attachInterface(new BillingService() {
            public List<String> getPurchases(String skuType) { return Collections.emptyList(); }
            public List<String> getSkuDetails(String skuType, List<String> skus) {
                // The reply echoes the first requested SKU as productId, so it matches whatever
                // product the app asks for.
                return Collections.singletonList("{\"productId\":\"" + skus.get(0) + "\",\"price\":\"$1.99\",\"description\":\"No more ads\"}");
            }
            public int acknowledgePurchase(String token) { return 0; }
            public IBinder asBinder() { return store; }
        }, BillingService.DESCRIPTOR);
        ((b_2) billing.billingClient).g.onServiceConnected(new ComponentName("com.android.vending", "Store"), store);
        // The details arrive off the main thread, so the test polls up to 250 × 20 ms = 5 s until
        // skuDetails is set.
        for (int i = 0; i < 250 && billing.skuDetails == null; i++) {
            Thread.sleep(20);
            idle();
        }
        app.pause().resume();
        idle();
        assertEquals(View.VISIBLE, view(R.id.upgradeContainer).getVisibility());
        assertEquals("$1.99", ((TextView) view(R.id.upgrade_price)).getText().toString());
        assertEquals("No more ads", ((TextView) view(R.id.upgrade_description)).getText().toString());
        tap(R.id.upgradeContainer, 1);
        // The tap must start the purchase flow, which the test identifies by the intent action.
        assertEquals("com.android.vending.billing.PURCHASE", shadowOf(activity).getNextStartedActivity().getAction());
        // The update broadcast carries response code 0 and one purchase with purchaseState 1.
        activity.sendBroadcast(new Intent("com.android.vending.billing.PURCHASES_UPDATED").putExtra("RESPONSE_CODE", 0)
                .putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", new ArrayList<>(Collections.singletonList("{\"purchaseState\":1}"))));
        idle();
        assertEquals(View.GONE, activity.adView.getVisibility());
        assertEquals("Thank you for supporting us!", ShadowToast.getTextOfLatestToast());
        // A newly started activity must also hide the ad, so the purchase has to be stored and not
        // only applied to this screen.
        assertEquals(View.GONE, Robolectric.buildActivity(MainActivity.class).setup().get().adView.getVisibility());
    }

    @Test
    public void everyThirdTapCopiesTheSavedWeeksAndOpensTheLink() {
        openAbout();
        // last_inputs sits next to the history entry so the test can show that only history_ keys
        // reach the copied JSON array.
        activity.getPreferences(0).edit().putString("history_Week 1", "{\"name\":\"Week 1\"}").putString("last_inputs", "x").apply();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        tap(R.id.debugText, 2);
        // Two taps copy nothing; the third tap triggers the copy.
        assertFalse(clipboard.hasPrimaryClip());
        tap(R.id.debugText, 1);
        assertEquals("[{\"name\":\"Week 1\"}]", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Debug output copied to clipboard", ShadowToast.getTextOfLatestToast());
        tap(R.id.heart, 2);
        // The heart link follows the same count: nothing starts on the first two taps.
        assertNull(shadowOf(activity).getNextStartedActivity());
        tap(R.id.heart, 1);
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://www.youtube.com/watch?v=eTOKcxIujgE", link.getDataString());
    }
}
