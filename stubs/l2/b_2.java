// Stand-in for MPAndroidChart (not served by the registry), under the short name the app's code uses: ComponentBase,
// the part of a chart (axis, legend, description) that can be switched off.
package l2;

import android.graphics.Color;

public class b_2 {
    /** enabled */
    public boolean a = true;
    /** x offset in pixels */
    public float b = t2.e_2.d(5f);
    /** text colour */
    public int e = Color.BLACK;
}
