// Stand-in for the ad SDK's status reported when initialisation is unavailable for the session.
package common;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.internal.ads.y_2;

public final class FallbackStatus implements InitializationStatus {
    public final y_2 initializer;

    public FallbackStatus(y_2 initializer) {
        this.initializer = initializer;
    }
}
