/*
 * Handles purchase updates for BillingManager. On response code 0 it walks the purchase list and
 * skips purchases whose purchaseState is 4. It starts acknowledgment for purchases not yet
 * acknowledged and passes each remaining purchase to the manager's purchaseCallback. Code 1 is
 * ignored, and any other code is only handed to Checks.stringPlus. Acknowledgment goes through the
 * manager's billing client as a task with a 30000 ms timeout and reports to
 * PurchaseAcknowledgeListener.
 */
package billing;

import android.text.TextUtils;

import app.dispatch.AcknowledgeParams;
import app.dispatch.AcknowledgeTask;
import app.dispatch.AcknowledgeTimeout;
import app.dispatch.BillingResponse;
import app.dispatch.BillingResponses;
import app.tasks.PurchaseAcknowledgeListener;

import checks.Checks;

import com.android.billingclient.api.Purchase;

import logging.BillingLog;

import java.util.List;
import java.util.concurrent.Future;

public final class PurchasesUpdateListener {
    public final void onPurchasesUpdated2(final BillingResponse billingResult, final List<? extends Purchase> purchases) {

        switch (billingResult.responseCode) {
            case 0:
                // A null list with code 0 delivers nothing to purchaseCallback.
                if (purchases != null) {
                    for (final Purchase purchase : purchases) {

                        // Purchases in state 4 (pending) are skipped
                        if (purchase.c.optInt("purchaseState", 1) != 4) {
                            // A missing purchaseState defaults to 1, so the purchase is not
                            // skipped. A missing acknowledged flag defaults to true, so that
                            // purchase is treated as already acknowledged.
                            if (!purchase.c.optBoolean("acknowledged", true)) {
                                // Acknowledge purchase
                                String purchaseToken = purchase.c.optString("token", purchase.c.optString("purchaseToken"));

                                if (purchaseToken == null) {
                                    throw new IllegalArgumentException("Purchase token must be set");
                                }
                                AcknowledgeParams params = new AcknowledgeParams();
                                params.purchaseToken = purchaseToken;

                                com.android.billingclient.api.a_2 billingClient = billingManager.billingClient;
                                PurchaseAcknowledgeListener listener = new PurchaseAcknowledgeListener(billingManager);
                                com.android.billingclient.api.b_2 impl = (com.android.billingclient.api.b_2) billingClient;
                                BillingResponse result;
                                // The checks run in order: a client that isn't ready, an empty
                                // token (the token comes from "token", falling back to
                                // "purchaseToken"), and impl.l being false, reported as
                                // UNSUPPORTED. Only when all three pass is AcknowledgeTask
                                // scheduled, with AcknowledgeTimeout as the fallback. A null
                                // future gives impl.b().
                                if (!impl.a()) {
                                    result = BillingResponses.NOT_READY;
                                    Checks.stringPlus("acknowledgePurchase(), billingResult=", result);
                                } else if (TextUtils.isEmpty(params.purchaseToken)) {
                                    BillingLog.log("BillingClient", "Please provide a valid purchase token.");
                                    result = BillingResponses.INVALID_TOKEN;
                                    Checks.stringPlus("acknowledgePurchase(), billingResult=", result);
                                } else if (!impl.l) {
                                    result = BillingResponses.UNSUPPORTED;
                                    Checks.stringPlus("acknowledgePurchase(), billingResult=", result);
                                } else if ((Future) impl.e(new AcknowledgeTask(impl, params, listener), 30000L, new AcknowledgeTimeout(listener)) == null) {
                                    result = impl.b();
                                    Checks.stringPlus("acknowledgePurchase(), billingResult=", result);
                                }
                            }

                            // purchaseCallback gets the purchase whether or not acknowledgment was
                            // started or succeeded.
                            billingManager.purchaseCallback.invoke(purchase);
                        }
                    }
                }
                Checks.stringPlus("onPurchasesUpdated(), ", purchases);
                break;
            case 1:
                // Result code 1 is ignored
                break;
            default:
                Checks.stringPlus("onPurchasesUpdated() got unknown resultCode: ", billingResult.responseCode);
                break;
        }
    }

    public final BillingManager billingManager;

    public PurchasesUpdateListener(BillingManager billingManager) {
        super();
        this.billingManager = billingManager;
    }
}
