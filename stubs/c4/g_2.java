// Stand-in for the app-set ID store that DispatchTask kind 15 reads and writes.
package c4;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public final class g_2 {
    /** A stored ID stays valid for this long after its last use. */
    static final long VALIDITY_MILLIS = 390L * 24 * 60 * 60 * 1000;

    public final Context a;

    public g_2(Context context) {
        a = context;
    }

    public static SharedPreferences c(Context context) {
        return context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
    }

    /** The time until which the stored ID is valid, or -1 when it was never used. */
    public long b() {
        long lastUsed = c(a).getLong("app_set_id_last_used_time", -1L);
        return lastUsed == -1L ? -1L : lastUsed + VALIDITY_MILLIS;
    }

    /** Records now as the last use of the stored ID. */
    public static void d(Context context) throws f_2 {
        if (!c(context).edit().putLong("app_set_id_last_used_time", System.currentTimeMillis()).commit()) {
            Log.e("AppSet", "Failed to store app set ID last used time for App " + context.getPackageName());
            throw new f_2("Failed to store the app set ID last used time.");
        }
    }
}
