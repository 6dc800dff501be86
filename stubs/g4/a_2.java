// Stand-in for the billing library's internal logger (shrunk name) that app/dispatch/DispatchTask calls.
package g4;

import android.util.Log;

public final class a_2 {
    public static void a(String tag, String message) {
        Log.w(tag, message);
    }
}
