/*
 * Holds the views of the pager_graph layout: the root ConstraintLayout, which getRoot returns, and
 * the LineChart, which is a public field that callers fill with data.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;

/**
 * The chart of pager_graph.
 */
public final class PagerGraphBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final LineChart chart;

    public PagerGraphBinding(ConstraintLayout rootView, LineChart chart) {
        this.rootView = rootView;
        this.chart = chart;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
