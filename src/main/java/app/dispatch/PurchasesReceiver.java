/*
 * Turns the purchases-updated broadcast into a BillingResponse and a list of Purchase objects for
 * onPurchasesUpdated2. The code and message come from the RESPONSE_CODE and DEBUG_MESSAGE extras;
 * purchase data and signatures come from two parallel string lists matched by index.
 */
package app.dispatch;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import billing.PurchasesUpdateListener;

import com.android.billingclient.api.Purchase;

import logging.BillingLog;

import receivers.BroadcastManager;

import java.util.ArrayList;
import java.util.List;

/** Receives the store's purchases-updated broadcast and hands its result and purchases to the listener. */
public final class PurchasesReceiver extends BroadcastReceiver {
    public final BroadcastManager manager;
    public final PurchasesUpdateListener listener;
    public boolean registered;

    public PurchasesReceiver(BroadcastManager manager, PurchasesUpdateListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing RESPONSE_CODE extra falls back to 6, the same code INTERNAL_ERROR uses; the
        // debug message can be null.
        BillingResponse result = BillingResponse.of(intent.getIntExtra("RESPONSE_CODE", 6), intent.getStringExtra("DEBUG_MESSAGE"));
        List<Purchase> purchases = new ArrayList<>();
        ArrayList<String> data = intent.getStringArrayListExtra("INAPP_PURCHASE_DATA_LIST");
        ArrayList<String> signatures = intent.getStringArrayListExtra("INAPP_DATA_SIGNATURE_LIST");
        // With no data list the listener gets an empty, non-null list; a missing or shorter
        // signature list pairs the remaining entries with an empty signature.
        for (int i = 0; data != null && i < data.size(); i++) {
            try {
                purchases.add(new Purchase(data.get(i), signatures == null || i >= signatures.size() ? "" : signatures.get(i)));
            } catch (Exception e) {
                BillingLog.log("BillingClient", "Got an exception trying to decode the purchase: " + e);
            }
        }
        listener.onPurchasesUpdated2(result, purchases);
    }
}
