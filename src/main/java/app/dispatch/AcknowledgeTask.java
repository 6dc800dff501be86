package app.dispatch;

import app.tasks.PurchaseAcknowledgeListener;

/**
 * Asks the connected store to acknowledge a purchase; its answer (ResultNotifier) or the failure
 * (DispatchTask) is handed to the listener on the main thread.
 */
public final class AcknowledgeTask extends AcknowledgeHolder implements java.util.concurrent.Callable<Void> {
    public final com.android.billingclient.api.b_2 client;
    public final AcknowledgeParams params;

    public AcknowledgeTask(com.android.billingclient.api.b_2 client, AcknowledgeParams params, PurchaseAcknowledgeListener listener) {
        super(listener);
        this.client = client;
        this.params = params;
    }

    @Override
    public Void call() {
        try {
            int responseCode = client.f.acknowledgePurchase(params.purchaseToken);
            client.post(new ResultNotifier(this, responseCode, ""));
        } catch (Exception e) {
            client.post(new DispatchTask(this, e));
        }
        return null;
    }
}
