// Stand-in for an ad SDK internal (shrunk name) that app/dispatch/DispatchTask calls: the SDK logger.
package e3;

import android.util.Log;

public final class r0_2 {
    public static void b() {
        Log.w("Ads", "Malformed settings JSON");
    }

    public static void d(String message) {
        Log.w("Ads", message);
    }

    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void j(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
