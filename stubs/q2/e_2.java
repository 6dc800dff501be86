// Stand-in for MPAndroidChart (not served by the registry), under the short name the app's code uses: ILineDataSet.
package q2;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IFillFormatter;

public interface e_2 extends d_2 {
    int getEntryCount();

    Entry getEntryForIndex(int index);

    boolean isDrawFilledEnabled();

    IFillFormatter getFillFormatter();

    Drawable getFillDrawable();

    int getFillColor();

    int getFillAlpha();
}
