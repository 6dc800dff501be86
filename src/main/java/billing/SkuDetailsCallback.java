/*
 * Routes a SKU details response to one of two callbacks. onSuccess gets the list only when the
 * code is 0 and the list is non-null; every other case passes the code and debug message to
 * onError.
 */
package billing;

import app.dispatch.BillingResponse;

import com.android.billingclient.api.SkuDetails;

import functions.Func1;
import functions.Func2;

import runtime.UnitValue;

import java.util.List;

public final class SkuDetailsCallback {
    public final void onSkuDetailsResponse(BillingResponse billingResult, final List<? extends SkuDetails> skuDetailsList) {
        // A code of 0 with a null list still goes to onError, carrying code 0.
        if (billingResult.responseCode == 0 && skuDetailsList != null) {
            onSuccess.invoke(skuDetailsList);
        } else {
            int responseCode = billingResult.responseCode;
            String debugMessage = billingResult.debugMessage;
            onError.invoke(responseCode, debugMessage);
        }
    }

    public final Func1<List<? extends SkuDetails>, UnitValue> onSuccess;
    public final Func2<Integer, String, UnitValue> onError;

    public SkuDetailsCallback(Func1<? super List<? extends SkuDetails>, UnitValue> onSuccess, Func2<? super Integer, ? super String, UnitValue> onError) {
        super();
        this.onSuccess = (Func1<List<? extends SkuDetails>, UnitValue>) (Func1) onSuccess;
        this.onError = (Func2<Integer, String, UnitValue>) onError;
    }
}
