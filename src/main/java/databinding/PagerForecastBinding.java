/*
 * Holds the grid of one forecast page and its four pattern headers, all passed in by the caller.
 */
package databinding;

import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;

import at.welvenex.turnipcalculator.views.ResultHeaderPart;

/**
 * The four pattern headers of pager_forecast.
 */
public final class PagerForecastBinding implements ViewBinding {
    /**
     * Public here, so the grid can be read directly as well as through getRoot.
     */
    public final GridLayout rootView;
    public final ResultHeaderPart headerDecreasing;
    public final ResultHeaderPart headerFluctuating;
    public final ResultHeaderPart headerLarge;
    public final ResultHeaderPart headerSmall;

    /**
     * The four headers share one type and arrive in alphabetical order, so arguments given out of
     * order still compile and label the wrong header.
     */
    public PagerForecastBinding(GridLayout rootView, ResultHeaderPart headerDecreasing,
            ResultHeaderPart headerFluctuating, ResultHeaderPart headerLarge, ResultHeaderPart headerSmall) {
        this.rootView = rootView;
        this.headerDecreasing = headerDecreasing;
        this.headerFluctuating = headerFluctuating;
        this.headerLarge = headerLarge;
        this.headerSmall = headerSmall;
    }

    @Override
    public GridLayout getRoot() {
        return rootView;
    }
}
