package app.dispatch;

/** One product id to ask the store about. */
public final class SkuEntry {
    public final String sku;

    public SkuEntry(String sku) {
        this.sku = sku;
    }
}
