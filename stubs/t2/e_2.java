// Stand-in for MPAndroidChart (not served by the registry), under the short name the app's code uses: Utils.
package t2;

import android.content.res.Resources;

public final class e_2 {
    /** convertDpToPixel */
    public static float d(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
