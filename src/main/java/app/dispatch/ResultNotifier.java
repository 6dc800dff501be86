/*
 * Packs a stored response code and debug message into a BillingResponse and delivers it to the
 * holder's PurchaseAcknowledgeListener through onAcknowledgeResult.
 */
package app.dispatch;

import app.tasks.PurchaseAcknowledgeListener;

public final class ResultNotifier implements Runnable {
    public final int code;
    public final String message;
    public final AcknowledgeHolder owner;

    public ResultNotifier(AcknowledgeHolder acknowledgeHolder, int responseCode, String debugMessage) {
        owner = acknowledgeHolder;
        code = responseCode;
        message = debugMessage;
    }

    @Override
    public final void run() {
        PurchaseAcknowledgeListener purchaseAcknowledgeListener = (PurchaseAcknowledgeListener) owner.listener;
        int resultCode = code;
        String resultMessage = message;
        // Each run builds a fresh response from the values fixed at construction.
        BillingResponse dispatchResult = new BillingResponse();
        dispatchResult.responseCode = resultCode;
        dispatchResult.debugMessage = resultMessage;
        purchaseAcknowledgeListener.onAcknowledgeResult(dispatchResult);
    }
}
