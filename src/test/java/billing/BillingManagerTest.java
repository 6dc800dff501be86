/*
 * Runs BillingManager against an in-process BillingService bound through a Binder and records what
 * reaches its two callbacks and the store. owned collects each list of owned purchases, bought
 * collects purchases passed on as new, and acknowledged collects tokens the store is asked to
 * acknowledge. Without connectStore the manager stays unconnected. connectStore delivers the
 * binder through onServiceConnected, after which owned purchases and product details come back.
 */
package billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;

import app.dispatch.BillingResponses;

import com.android.billingclient.api.BillingService;
import com.android.billingclient.api.Purchase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import runtime.UnitValue;

@RunWith(RobolectricTestRunner.class)
public class BillingManagerTest {
    /**
     * One entry per call of the owned-purchases callback, so tests can check both how often it ran
     * and what it received.
     */
    private final List<List<?>> owned = new ArrayList<>();
    private final List<Purchase> bought = new ArrayList<>();
    /**
     * A thread-safe queue, polled with timeouts, because the acknowledgement is not otherwise
     * awaited by the test.
     */
    private final BlockingQueue<String> acknowledged = new LinkedBlockingQueue<>();
    private BillingManager manager;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        manager = new BillingManager(activity, list -> {
            owned.add(list);
            return UnitValue.INSTANCE;
        }, purchase -> {
            bought.add(purchase);
            return UnitValue.INSTANCE;
        });
    }

    /**
     * In these tests state 1 is passed on as a purchase, while state 4 (token "pending") is not.
     */
    static String purchase(int state, boolean acknowledged, String token) {
        return "{\"purchaseState\":" + state + ",\"acknowledged\":" + acknowledged + ",\"purchaseToken\":\"" + token + "\"}";
    }

    /** The test's own store: owns the given purchases and sells "ad_free". */
    private void connectStore(String... ownedJson) {
        // attachInterface under BillingService.DESCRIPTOR lets a local lookup on that descriptor
        // return the fake service directly from the Binder.
        Binder binder = new Binder();
        binder.attachInterface(new BillingService() {
            public List<String> getPurchases(String skuType) { return Arrays.asList(ownedJson); }
            public List<String> getSkuDetails(String skuType, List<String> skus) {
                // Every details query answers with one product whose id is the first requested SKU
                // and whose price is a fixed string.
                return Collections.singletonList("{\"productId\":\"" + skus.get(0) + "\",\"price\":\"1,99 €\"}");
            }
            // Records the token and returns 0, the billing library's OK response code.
            public int acknowledgePurchase(String token) { acknowledged.add(token); return 0; }
            public IBinder asBinder() { return binder; }
        }, BillingService.DESCRIPTOR);
        ((com.android.billingclient.api.b_2) manager.billingClient).g.onServiceConnected(new ComponentName("com.android.vending", "Store"), binder);
    }

    @Test
    public void withoutStoreStaysUnconnectedAndOwnsNothing() {
        assertFalse(manager.connected);
        // Even without a connection, the query calls back exactly once, with an empty list.
        manager.queryPurchases();
        assertEquals(1, owned.size());
        assertTrue(owned.get(0).isEmpty());
        assertNull(manager.skuDetails);
    }

    @Test
    public void connectedStoreGivesOwnedPurchasesAndProduct() throws Exception {
        connectStore(purchase(1, true, "a"));
        assertTrue(manager.connected);
        assertEquals(1, owned.get(0).size());
        // Product details arrive later, so the test waits up to 250 rounds of 20 ms sleep plus
        // looper idling.
        for (int i = 0; i < 250 && manager.skuDetails == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("1,99 €", manager.skuDetails.b.optString("price"));
    }

    @Test
    public void purchaseGoesToCallbackAndUnacknowledgedOneIsAcknowledged() throws Exception {
        connectStore();
        // Only the state-1 purchase reaches the callback; it is unacknowledged, so it is
        // acknowledged once, and the second poll checks that no other token follows.
        new PurchasesUpdateListener(manager).onPurchasesUpdated2(BillingResponses.OK,
                Arrays.asList(new Purchase(purchase(4, false, "pending"), ""), new Purchase(purchase(1, false, "tok"), "")));
        assertEquals(1, bought.size());
        assertEquals("tok", bought.get(0).c.optString("purchaseToken"));
        assertEquals("tok", acknowledged.poll(5, TimeUnit.SECONDS));
        assertNull(acknowledged.poll(100, TimeUnit.MILLISECONDS));
    }
}
