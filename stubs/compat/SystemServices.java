// Stand-in for androidx.core.content.ContextCompat (getSystemService) under the name compat.SystemServices.
package compat;

import android.content.Context;
import androidx.core.content.ContextCompat;

public final class SystemServices {
    private SystemServices() {
    }

    /** ContextCompat.getSystemService: the service of that class, or null. */
    public static <T> T get(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }
}
