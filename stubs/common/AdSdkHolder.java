// Stand-in for the ad SDK's process-wide holder that AdApplication initialises; it records the context.
package common;

import android.content.Context;

public final class AdSdkHolder {
    public static AdSdkHolder instance;
    public final int version;
    public Context context;

    public AdSdkHolder(int version) {
        this.version = version;
    }

    public void initialize(Context context, String appId) {
        this.context = context.getApplicationContext();
    }
}
