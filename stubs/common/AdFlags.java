// Stand-in for the ad SDK's flags: init() sets their defaults in FlagConfig.current.
package common;

import android.content.Context;

public final class AdFlags {
    public static final String initializationFlag = "initialization_enabled";

    private AdFlags() {
    }

    public static void init(Context context) {
        FlagConfig.current.values.putIfAbsent(initializationFlag, true);
    }
}
