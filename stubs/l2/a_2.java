// Stand-in for MPAndroidChart (not served by the registry), under the short name the app's code uses: AxisBase.
package l2;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class a_2 extends b_2 {
    /** the label formatter */
    public ValueFormatter f;
    /** line settings, kept but not drawn */
    public boolean p = true, q = true;
    /** limit lines */
    public final List<Object> s = new ArrayList<>();
    /** w, x: the minimum z and maximum y are fixed; A: their distance */
    public boolean w, x;
    public float y, z, A;
}
