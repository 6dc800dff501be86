// Stand-in for the billing client's Purchase: the store's purchase JSON, its signature and the parsed JSON.
package com.android.billingclient.api;

import app.dispatch.BillingResponse;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class Purchase {
    public final String a;
    public final String b;
    public final JSONObject c;

    public Purchase(String json, String signature) throws JSONException {
        a = json;
        b = signature;
        c = new JSONObject(json);
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + a;
    }

    /** The answer to a purchases query: the purchases (a) and the result (b). */
    public static class a_2 {
        public final List<Purchase> a;
        public final BillingResponse b;

        public a_2(BillingResponse result, List<Purchase> purchases) {
            b = result;
            a = purchases;
        }

        @Override
        public String toString() {
            return b + ", purchases: " + a;
        }
    }
}
