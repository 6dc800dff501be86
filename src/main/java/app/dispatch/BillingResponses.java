/*
 * Each constant is one shared BillingResponse instance built once by BillingResponse.of; its
 * fields stay public and mutable, so writing to one changes it for every holder of that constant.
 */
package app.dispatch;

/** The fixed answers the billing client gives without asking the store. */
public final class BillingResponses {
    public static final BillingResponse OK = BillingResponse.of(0, "");
    public static final BillingResponse ALREADY_CONNECTED = BillingResponse.of(0, "");
    /**
     * ALREADY_CONNECTING, INVALID_SKU_TYPE and INVALID_TOKEN all carry code 5 and differ only in
     * the message, so the code alone cannot tell them apart.
     */
    public static final BillingResponse ALREADY_CONNECTING = BillingResponse.of(5, "Client is already in the process of connecting to billing service.");
    public static final BillingResponse NOT_READY = BillingResponse.of(-1, "Service disconnected.");
    public static final BillingResponse SERVICE_UNAVAILABLE = BillingResponse.of(3, "Billing service unavailable on device.");
    public static final BillingResponse INVALID_SKU_TYPE = BillingResponse.of(5, "SKU type can't be empty.");
    public static final BillingResponse INVALID_TOKEN = BillingResponse.of(5, "Invalid purchase token.");
    public static final BillingResponse UNSUPPORTED = BillingResponse.of(-2, "Client does not support acknowledging purchases.");
    public static final BillingResponse TIMEOUT = BillingResponse.of(-3, "Timeout communicating with service.");
    public static final BillingResponse INTERNAL_ERROR = BillingResponse.of(6, "An internal error occurred.");

    /**
     * Private, so the class serves only as a holder for its constants.
     */
    private BillingResponses() {
    }
}
