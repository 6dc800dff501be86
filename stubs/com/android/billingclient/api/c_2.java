// Stand-in for the billing client's purchases query call: asks the connected store for the owned purchases.
package com.android.billingclient.api;

import app.dispatch.BillingResponses;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class c_2 implements Callable<Purchase.a_2> {
    private final b_2 client;
    private final String skuType;

    public c_2(b_2 client, String skuType) {
        this.client = client;
        this.skuType = skuType;
    }

    @Override
    public Purchase.a_2 call() throws Exception {
        List<Purchase> purchases = new ArrayList<>();
        for (String json : client.f.getPurchases(skuType)) {
            purchases.add(new Purchase(json, ""));
        }
        return new Purchase.a_2(BillingResponses.OK, purchases);
    }
}
