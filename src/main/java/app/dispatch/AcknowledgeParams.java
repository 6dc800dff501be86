package app.dispatch;

/** What an acknowledge call needs: the token of the purchase to acknowledge. */
public final class AcknowledgeParams {
    public String purchaseToken;
}
