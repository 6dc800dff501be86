// Stand-in for the store's in-app billing service that the billing client binds to. No store is
// installed in this host, so nothing implements it outside the tests: billing answers unpaid.
package com.android.billingclient.api;

import android.os.IInterface;

import java.util.List;

public interface BillingService extends IInterface {
    String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";

    /** The JSON of each purchase of that type the user owns. */
    List<String> getPurchases(String skuType);

    /** The JSON of the details of each of those products. */
    List<String> getSkuDetails(String skuType, List<String> skus);

    /** Acknowledges the purchase; returns the response code. */
    int acknowledgePurchase(String purchaseToken);
}
