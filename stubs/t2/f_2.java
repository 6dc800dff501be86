// Stand-in for MPAndroidChart (not served by the registry), under the short name the app's code uses: ViewPortHandler,
// the area the data is drawn in.
package t2;

import android.graphics.RectF;

public class f_2 {
    public final RectF contentRect = new RectF();
}
