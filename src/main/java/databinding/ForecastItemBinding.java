/*
 * Holds the views of one forecast row: the root, an icon, max, min and percent texts, and a
 * morning and afternoon text for each of six days. It only stores what it is given; nothing is
 * looked up or checked here.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The views of forecast_item, in the order ForecastAdapter passes them.
 */
public final class ForecastItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView frAm, frPm;
    public final ImageView icon;
    public final TextView max, min, moAm, moPm, percent, saAm, saPm, thAm, thPm, tuAm, tuPm, weAm, wePm;

    /**
     * Parameters run alphabetically, not by day, and fifteen of them are TextViews, so a swapped
     * pair still compiles and puts a price or figure in the wrong cell.
     */
    public ForecastItemBinding(LinearLayout root, TextView frAm, TextView frPm, ImageView icon,
            TextView max, TextView min, TextView moAm, TextView moPm, TextView percent,
            TextView saAm, TextView saPm, TextView thAm, TextView thPm, TextView tuAm,
            TextView tuPm, TextView weAm, TextView wePm) {
        this.root = root;
        this.frAm = frAm;
        this.frPm = frPm;
        this.icon = icon;
        this.max = max;
        this.min = min;
        this.moAm = moAm;
        this.moPm = moPm;
        this.percent = percent;
        this.saAm = saAm;
        this.saPm = saPm;
        this.thAm = thAm;
        this.thPm = thPm;
        this.tuAm = tuAm;
        this.tuPm = tuPm;
        this.weAm = weAm;
        this.wePm = wePm;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
