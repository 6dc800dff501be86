/*
 * Runs as a Callable: it collects the sku ids from the entries, asks the connected service in
 * client.f for their details as JSON strings and parses each into SkuDetails. The outcome is
 * handed to client.post, which runs the callback with it.
 */
package app.dispatch;

import billing.SkuDetailsCallback;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Asks the connected store for the products' details and hands them to the callback on the main thread. */
public final class SkuDetailsTask implements Callable<Void> {
    public final com.android.billingclient.api.b_2 client;
    public final String skuType;
    public final List<SkuEntry> entries;
    public final SkuDetailsCallback callback;

    public SkuDetailsTask(com.android.billingclient.api.b_2 client, String skuType, List<SkuEntry> entries, SkuDetailsCallback callback) {
        this.client = client;
        this.skuType = skuType;
        this.entries = entries;
        this.callback = callback;
    }

    @Override
    public Void call() {
        List<String> skus = new ArrayList<>();
        for (SkuEntry entry : entries) {
            skus.add(entry.sku);
        }
        BillingResponse result = BillingResponses.OK;
        List<SkuDetails> details = new ArrayList<>();
        try {
            // Any exception, from the call, an unset f or one bad JSON entry, discards the whole
            // list: the callback then gets INTERNAL_ERROR and null, never a partial list.
            for (String json : client.f.getSkuDetails(skuType, skus)) {
                details.add(new SkuDetails(json));
            }
        } catch (Exception e) {
            result = BillingResponses.INTERNAL_ERROR;
            details = null;
        }
        // Copied into effectively final locals because the lambda cannot capture result and
        // details, which are reassigned above.
        BillingResponse response = result;
        List<SkuDetails> list = details;
        client.post(() -> callback.onSkuDetailsResponse(response, list));
        return null;
    }
}
