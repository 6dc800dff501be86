package app.dispatch;

import app.tasks.PurchaseAcknowledgeListener;

/** Tells the listener that the store did not answer the acknowledge call in time. */
public final class AcknowledgeTimeout implements Runnable {
    public final PurchaseAcknowledgeListener listener;

    public AcknowledgeTimeout(PurchaseAcknowledgeListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onAcknowledgeResult(BillingResponses.TIMEOUT);
    }
}
