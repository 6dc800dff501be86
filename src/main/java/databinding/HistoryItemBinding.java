/*
 * Holds the views of one saved-week row: the saved name, the week, an icon, and a morning and
 * afternoon text for each of six days, with the root returned by getRoot. Every view is passed in;
 * none is looked up or checked for null.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The views of one history row (layout history_item).
 */
public final class HistoryItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView frAm;
    public final TextView frPm;
    public final ImageView icon;
    public final TextView moAm;
    public final TextView moPm;
    public final TextView saAm;
    public final TextView saPm;
    public final TextView savedName;
    public final TextView thAm;
    public final TextView thPm;
    public final TextView tuAm;
    public final TextView tuPm;
    public final TextView weAm;
    public final TextView wePm;
    public final TextView week;

    /**
     * Fourteen of the sixteen parameters are TextViews in alphabetical order, so swapping two,
     * such as thAm and tuAm, still compiles and shows a price under the wrong day.
     */
    public HistoryItemBinding(LinearLayout root, TextView frAm, TextView frPm, ImageView icon, TextView moAm, TextView moPm,
            TextView saAm, TextView saPm, TextView savedName, TextView thAm, TextView thPm, TextView tuAm, TextView tuPm,
            TextView weAm, TextView wePm, TextView week) {
        this.root = root;
        this.frAm = frAm;
        this.frPm = frPm;
        this.icon = icon;
        this.moAm = moAm;
        this.moPm = moPm;
        this.saAm = saAm;
        this.saPm = saPm;
        this.savedName = savedName;
        this.thAm = thAm;
        this.thPm = thPm;
        this.tuAm = tuAm;
        this.tuPm = tuPm;
        this.weAm = weAm;
        this.wePm = wePm;
        this.week = week;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
