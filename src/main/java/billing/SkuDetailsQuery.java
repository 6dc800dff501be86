/*
 * Acts as a connection action queued by BillingManager, asking for details of the single SKU
 * "ad_free" of type "inapp". Its outcome reaches the success and error functions through a
 * SkuDetailsCallback. A client that isn't ready, or a task that can't be scheduled, is reported to
 * that callback synchronously. Otherwise the answer arrives later from SkuDetailsTask or
 * SkuDetailsTimeout.
 */
package billing;

import android.text.TextUtils;

import app.dispatch.BillingResponse;
import app.dispatch.BillingResponses;
import app.dispatch.SkuDetailsTask;
import app.dispatch.SkuDetailsTimeout;
import app.dispatch.SkuEntry;

import com.android.billingclient.api.SkuDetails;

import functions.Func0;
import functions.Func1;
import functions.Func2;

import lists.Lists;

import logging.BillingLog;

import references.LambdaBase;

import runtime.UnitValue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

public final class SkuDetailsQuery extends LambdaBase implements Func0<UnitValue> {

    @Override
    public UnitValue invoke() {
        BillingManager billingManager = this.billingManager;
        // The query list is fixed at one entry and copied into an ArrayList before validation.
        List skuListToQuery = Lists.listOf("ad_free");
        Func1<List<? extends SkuDetails>, UnitValue> onSuccess = this.onSuccess;
        Func2<Integer, String, UnitValue> onError = this.onError;

        ArrayList arrayList = new ArrayList<>(skuListToQuery);
        com.android.billingclient.api.a_2 billingClient = billingManager.billingClient;
        SkuDetailsCallback callback = new SkuDetailsCallback(onSuccess, onError);
        com.android.billingclient.api.b_2 impl = (com.android.billingclient.api.b_2) billingClient;
        BillingResponse result;
        // A client that isn't ready sends NOT_READY straight to onError through the callback.
        if (!impl.a()) {
            result = BillingResponses.NOT_READY;
            callback.onSkuDetailsResponse(result, null);
        } else if (TextUtils.isEmpty("inapp")) {
            BillingLog.log("BillingClient", "Please fix the input params. SKU type can't be empty.");
            result = BillingResponses.INVALID_SKU_TYPE;
            callback.onSkuDetailsResponse(result, null);
        } else {
            ArrayList skuEntries = new ArrayList<>();
            // An empty SKU throws IllegalArgumentException instead of being reported through
            // onError.
            for (String sku : (ArrayList<String>) arrayList) {
                if (TextUtils.isEmpty(sku)) {
                    throw new IllegalArgumentException("SKU must be set.");
                }
                skuEntries.add(new SkuEntry(sku));
            }
            // The details task gets a 30000 ms timeout with SkuDetailsTimeout as its fallback. A
            // null future means no task was scheduled, and impl.b() is reported as an error.
            if ((Future) impl.e(new SkuDetailsTask(impl, "inapp", skuEntries, callback), 30000L, new SkuDetailsTimeout(callback)) == null) {
                result = impl.b();
                callback.onSkuDetailsResponse(result, null);
            }
        }
        return UnitValue.INSTANCE;
    }

    public final BillingManager billingManager;
    public final Func1<List<? extends SkuDetails>, UnitValue> onSuccess;
    public final Func2<Integer, String, UnitValue> onError;

    public SkuDetailsQuery(BillingManager billingManager, Func1<? super List<? extends SkuDetails>, UnitValue> onSuccess, Func2<? super Integer, ? super String, UnitValue> onError) {
        super(0);
        this.billingManager = billingManager;
        this.onSuccess = (Func1<List<? extends SkuDetails>, UnitValue>) (Func1) onSuccess;
        this.onError = (Func2<Integer, String, UnitValue>) onError;
    }
}
