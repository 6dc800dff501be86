/*
 * Draws a week's price band as two lines on a chart: one through each range's high value and one
 * through its low value, each filled towards the other. onCreateView builds the binding around the
 * chart. onViewCreated styles the chart and its axes, then reads a list of PriceRange from the
 * "data" argument and uses each item's position as its x value. It sets the left axis bounds from
 * the price extremes and installs a custom renderer before handing the two data sets to the chart.
 */
package at.welvenex.turnipcalculator.ui.fragments;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import at.welvenex.turnipcalculator.R;

import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

import databinding.PagerGraphBinding;

import graph.AxisLabelFormatter;
import app.history.FilledLineRenderer;
import graph.PairedFillFormatter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import l2.a_2;

import m2.f_2;

import prediction.PriceRange;

public final class ResultGraphFragment extends Fragment {

    public PagerGraphBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = getLayoutInflater().inflate(R.layout.pager_graph, container, false);
        // viewId is kept so that the exception names the chart id when the chart is missing from
        // the layout.
        int viewId = R.id.chart;
        LineChart chart = (LineChart) ViewBindings.findChildViewById(root, R.id.chart);
        if (chart != null) {
            ConstraintLayout rootLayout = (ConstraintLayout) root;
            binding = new PagerGraphBinding(rootLayout, chart);
            Intrinsics.checkNotNullExpressionValue(rootLayout, "binding.root");
            return rootLayout;
        } else {
            String resourceName = root.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        PagerGraphBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        LineChart chart = currentBinding.chart;
        Intrinsics.checkNotNullExpressionValue(chart, "binding.chart");
        // Colours are resolved through getColor below, which calls requireContext, so this method
        // must run while the fragment is attached.
        chart.setBackgroundColor(getColor(R.color.colorAccent));
        chart.setGridBackgroundColor(android.R.attr.fillColor);
        chart.getDescription().a = false;
        chart.setDrawGridBackground(false);

        chart.setTouchEnabled(false);
        chart.setDrawBorders(false);
        chart.setPinchZoom(false);
        chart.setScaleEnabled(true);
        chart.setExtraBottomOffset(30f);
        chart.setExtraRightOffset(20f);

        chart.getAxisLeft().H = 13f;
        chart.getDescription().a = false;
        chart.getLegend().a = false;
        chart.getAxisLeft().q = false;
        chart.getAxisLeft().D = false;
        chart.getAxisLeft().p = false;
        chart.getAxisRight().a = false;
        chart.getXAxis().a = true;
        chart.getXAxis().p = false;
        chart.getXAxis().q = false;
        l2.h_2 xAxis = chart.getXAxis();
        Intrinsics.checkNotNullExpressionValue(xAxis, "chart.getXAxis()");
        xAxis.s.clear();
        xAxis.C = 2;
        xAxis.e = Color.argb(150, 255, 255, 255);

        Context context = requireContext();
        // The label formatter is built with the fragment's context, again obtained through
        // requireContext.
        xAxis.f = new AxisLabelFormatter(context);

        l2.i_2 leftAxis = chart.getAxisLeft();
        Intrinsics.checkNotNullExpressionValue(leftAxis, "chart.getAxisLeft()");
        l2.b_2 leftAxisComponent = chart.getAxisLeft();
        Objects.requireNonNull(leftAxisComponent);
        leftAxisComponent.b = t2.e_2.d(10.0f);
        leftAxis.s.clear();
        leftAxis.I = 1;
        leftAxis.e = Color.argb(150, 255, 255, 255);
        chart.getAxisRight().a = false;
        ArrayList<Entry> maxYVals = new ArrayList<>();
        ArrayList<Entry> minYVals = new ArrayList<>();

        Bundle arguments = getArguments();
        Serializable serializable;
        if (arguments == null) {
            serializable = null;
        } else {
            serializable = arguments.getSerializable("data");
        }
        // Anything other than a List under "data", including absent arguments, leaves priceRanges
        // null, so both entry lists stay empty.
        Iterable<?> priceRanges;
        if (serializable instanceof List) {
            priceRanges = (List<?>) serializable;
        } else {
            priceRanges = null;
        }

        // Both extremes start at 0, so maxPrice only changes when a high is above 0 and minPrice
        // only when a low is below 0. With all lows at or above 0, minPrice stays 0.
        float maxPrice = 0.0f;
        float minPrice = 0.0f;
        if (priceRanges != null) {
            int index = 0;

            for (Object item : priceRanges) {
                int curIndex = index;


                index = index + 1;
                // curIndex is the value before the increment. After Integer.MAX_VALUE items the
                // counter wraps, curIndex turns negative, and an ArithmeticException is thrown
                // instead of plotting at a negative x.
                if (curIndex < 0) {
                    throw new ArithmeticException("Index overflow has happened.");
                }
                // Each element must be a PriceRange; any other element throws ClassCastException.
                PriceRange priceRange = (PriceRange) item;
                float max = priceRange.high;
                float min = priceRange.low;
                if (max > maxPrice) {
                    maxPrice = max;
                }
                if (min < minPrice) {
                    minPrice = min;
                }
                // The x value is the item's position in the list, so both lines share the x
                // positions 0, 1, 2 and so on.
                maxYVals.add(new Entry((float) curIndex, max));
                minYVals.add(new Entry((float) curIndex, priceRange.low));
            }
        }


        // Leave room above the highest and below the lowest price on the left axis
        float minValue = minPrice - 15;
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        a_2 leftAxisTop = currentBinding.chart.getAxisLeft();
        // Worked example: highs peaking at 140 give a top bound of 150. Lows of 40 leave minPrice
        // at 0, so minValue is -15, which is raised to 0 below. An empty list gives bounds of 10
        // and 0.
        float maxValue = maxPrice + 10;
        leftAxisTop.x = true;
        leftAxisTop.y = maxValue;
        leftAxisTop.A = Math.abs(maxValue - leftAxisTop.z);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        a_2 leftAxisBottom = currentBinding.chart.getAxisLeft();
        if (minValue < 0) {
            minValue = 0;
        }
        leftAxisBottom.w = true;
        leftAxisBottom.z = minValue;
        // The difference stored with the top bound used the old z. This recomputation, made after
        // both bounds are assigned, is the one that leaves A equal to the gap between the two new
        // bounds.
        leftAxisBottom.A = Math.abs(leftAxisBottom.y - minValue);

        f_2 maxSet = new f_2(maxYVals, "Max");
        // The same LEFT value is then assigned to the min set, so both lines use an identical axis
        // dependency.
        l2.i_2.a_2 axisDependency = maxSet.d = l2.i_2.a_2.LEFT;

        maxSet.g0(this.getColor(R.color.white));
        maxSet.I = false;
        maxSet.j0(4.0F);
        maxSet.k0(3.0F);
        maxSet.y = 255;
        maxSet.A = true;
        maxSet.e = false;
        maxSet.w = t2.e_2.d(0f);
        maxSet.x = this.getColor(R.color.chartFillColor);
        maxSet.J = false;
        f_2 minSet = new f_2(minYVals, "Min");
        minSet.d = axisDependency;
        minSet.g0(this.getColor(R.color.white));
        minSet.I = false;
        minSet.e = false;
        minSet.j0(2.0F);
        minSet.w = t2.e_2.d(0f);
        minSet.k0(3.0F);
        minSet.y = 255;
        minSet.A = true;
        minSet.x = this.getColor(R.color.chartFillColor);
        minSet.J = false;
        // Each line fills towards the other one
        maxSet.H = new PairedFillFormatter(minSet);
        minSet.H = new PairedFillFormatter(maxSet);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LineChart lineChart = currentBinding.chart;
        // The custom renderer reuses this chart's own animator and viewport handler rather than
        // building new ones.
        j2.a_2 animator = lineChart.getAnimator();
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        t2.f_2 viewPortHandler = currentBinding.chart.getViewPortHandler();
        lineChart.setRenderer(new FilledLineRenderer(lineChart, animator, viewPortHandler));
        // The list order fixes the data set order: Max first, then Min.
        ArrayList<q2.e_2> renderedDataSets = new ArrayList<>();
        renderedDataSets.add(maxSet);
        renderedDataSets.add(minSet);
        m2.e_2 lineData = new m2.e_2(renderedDataSets);
        for (Object o : lineData.i) {
            q2.d_2 set = (q2.d_2) o;
            set.N(false);
        }

        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The data is set and the chart invalidated only after the bounds, styles and renderer
        // above are configured, so the redraw uses all of them.
        currentBinding.chart.setData(lineData);
        chart.invalidate();
        chart.h();


    }

    /**
     * Resolves a colour resource through ContextCompat. requireContext throws
     * IllegalStateException when the fragment is not attached to a context.
     */
    public final int getColor(int resId) {
        Context context = requireContext();
        return ContextCompat.getColor(context, resId);
    }
}
