// Stand-in for the ad SDK's listener that its settings manager reports initialisation to.
package common;

import com.google.android.gms.internal.ads.y_2;

public final class SettingsListener {
    public final y_2 initializer;

    public SettingsListener(y_2 initializer) {
        this.initializer = initializer;
    }
}
