// Stand-in for the ad SDK's flag values.
package common;

import java.util.HashMap;
import java.util.Map;

public final class FlagConfig {
    public static final FlagConfig current = new FlagConfig();
    public final Map<String, Boolean> values = new HashMap<>();
}
