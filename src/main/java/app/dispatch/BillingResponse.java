package app.dispatch;

/**
 * The answer to a billing call: a response code (0 is OK) and a debug message. Also read as the
 * acknowledge result (DispatchResult, BillingOutcome).
 */
public final class BillingResponse {
    public int responseCode;
    public String debugMessage;

    public static BillingResponse of(int responseCode, String debugMessage) {
        BillingResponse response = new BillingResponse();
        response.responseCode = responseCode;
        response.debugMessage = debugMessage;
        return response;
    }

    @Override
    public String toString() {
        return "Response Code: " + responseCode + ", Debug Message: " + debugMessage;
    }
}
