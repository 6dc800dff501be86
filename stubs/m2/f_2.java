// Stand-in for MPAndroidChart (not served by the registry), under the short name the app's code uses: LineDataSet.
package m2;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IFillFormatter;

import java.util.List;

public class f_2 implements q2.e_2 {
    private final List<Entry> values;
    public final String label;
    /** the axis it is drawn against */
    public l2.i_2.a_2 d = l2.i_2.a_2.LEFT;
    /** fill: A drawn, x colour, y alpha, H its boundary */
    public boolean A;
    public int x;
    public int y = 85;
    public IFillFormatter H;
    /** line, circle and value settings, kept but not drawn */
    public boolean e = true, I = true, J = true, drawValues = true;
    public float w, lineWidth, circleRadius;
    public int color;

    public f_2(List<Entry> values, String label) {
        this.values = values;
        this.label = label;
    }

    public List<Entry> getValues() { return values; }
    /** setColor */
    public void g0(int color) { this.color = color; }
    /** setLineWidth */
    public void j0(float width) { lineWidth = width; }
    /** setCircleRadius */
    public void k0(float radius) { circleRadius = radius; }
    @Override public void N(boolean enabled) { drawValues = enabled; }
    @Override public int getEntryCount() { return values.size(); }
    @Override public Entry getEntryForIndex(int index) { return values.get(index); }
    @Override public boolean isDrawFilledEnabled() { return A; }
    @Override public IFillFormatter getFillFormatter() { return H; }
    @Override public Drawable getFillDrawable() { return null; }
    @Override public int getFillColor() { return x; }
    @Override public int getFillAlpha() { return y; }
}
