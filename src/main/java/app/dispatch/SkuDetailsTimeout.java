package app.dispatch;

import billing.SkuDetailsCallback;

/** Tells the callback that the store did not answer the details query in time. */
public final class SkuDetailsTimeout implements Runnable {
    public final SkuDetailsCallback callback;

    public SkuDetailsTimeout(SkuDetailsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onSkuDetailsResponse(BillingResponses.TIMEOUT, null);
    }
}
