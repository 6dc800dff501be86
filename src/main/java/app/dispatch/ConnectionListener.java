package app.dispatch;

/** Told when the billing client's connection to the store is set up or lost. */
public interface ConnectionListener {
    void onSetupFinished(BillingResponse billingResult);

    void onDisconnected();
}
