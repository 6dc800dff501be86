/*
 * A no-argument function that starts the purchase flow by sending an intent to the Play Store
 * package, carrying the product's details and impl.b as extras. It reads billingManager's
 * billingClient and activity, so that client must be a b_2.
 */
package billing;

import android.content.Intent;

import com.android.billingclient.api.SkuDetails;

import functions.Func0;

import logging.BillingLog;

import references.LambdaBase;

import runtime.UnitValue;

/**
 * Opens the store's purchase screen for the product; the store reports the purchase back with its
 * purchases-updated broadcast (PurchasesReceiver).
 */
public final class LaunchPurchaseTask extends LambdaBase implements Func0<UnitValue> {
    public final SkuDetails skuDetails;
    public final BillingManager billingManager;

    public LaunchPurchaseTask(SkuDetails skuDetails, BillingManager billingManager) {
        super(0);
        this.skuDetails = skuDetails;
        this.billingManager = billingManager;
    }

    @Override
    public UnitValue invoke() {
        // The cast throws ClassCastException when billingClient holds any other type.
        com.android.billingclient.api.b_2 impl = (com.android.billingclient.api.b_2) billingManager.billingClient;
        // When impl.a() is false nothing is launched and only the log line records it; the caller
        // still gets UnitValue and has no result to check.
        if (!impl.a()) {
            BillingLog.log("BillingClient", "Service disconnected.");
        } else {
            Intent intent = new Intent("com.android.vending.billing.PURCHASE").setPackage("com.android.vending");
            billingManager.activity.startActivity(intent.putExtra("SKU_DETAILS", skuDetails.a).putExtra("playBillingLibraryVersion", impl.b));
        }
        return UnitValue.INSTANCE;
    }
}
