// Stand-in for the billing client's internal logger (its log level and warning log).
package logging;

import android.util.Log;

public final class BillingLog {
    public static int level = Log.WARN;

    public static void log(String tag, String message) {
        if (Log.isLoggable(tag, level)) {
            Log.w(tag, message);
        }
    }

    private BillingLog() {
    }
}
