package app.dispatch;

/** Keeps the listener (a PurchaseAcknowledgeListener) that an acknowledge result is delivered to. */
public abstract class AcknowledgeHolder {
    public final Object listener;

    protected AcknowledgeHolder(Object listener) {
        this.listener = listener;
    }
}
