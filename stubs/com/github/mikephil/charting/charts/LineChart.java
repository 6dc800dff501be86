// Stand-in for MPAndroidChart (not served by the registry): LineChart, a chart view that keeps its data, axes and
// formatters and, when drawn, hands each filled data set to its renderer. It draws nothing else.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.Transformer;

public class LineChart extends View implements LineDataProvider {
    private final l2.b_2 description = new l2.b_2();
    private final l2.b_2 legend = new l2.b_2();
    private final l2.h_2 xAxis = new l2.h_2();
    private final l2.i_2 axisLeft = new l2.i_2();
    private final l2.i_2 axisRight = new l2.i_2();
    private final j2.a_2 animator = new j2.a_2();
    private final t2.f_2 viewPortHandler = new t2.f_2();
    private LineChartRenderer renderer = new LineChartRenderer(this, animator, viewPortHandler);
    private m2.e_2 data;
    // settings that are kept but not drawn
    public int gridBackgroundColor;
    public boolean drawGridBackground = true, touchEnabled = true, drawBorders, pinchZoom, scaleEnabled = true;
    public float extraBottomOffset, extraRightOffset;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGridBackgroundColor(int color) { gridBackgroundColor = color; }
    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }
    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }
    public void setDrawBorders(boolean enabled) { drawBorders = enabled; }
    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }
    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }
    public void setExtraBottomOffset(float dp) { extraBottomOffset = dp; }
    public void setExtraRightOffset(float dp) { extraRightOffset = dp; }
    public l2.b_2 getDescription() { return description; }
    public l2.b_2 getLegend() { return legend; }
    public l2.h_2 getXAxis() { return xAxis; }
    public l2.i_2 getAxisLeft() { return axisLeft; }
    public l2.i_2 getAxisRight() { return axisRight; }
    public j2.a_2 getAnimator() { return animator; }
    public t2.f_2 getViewPortHandler() { return viewPortHandler; }
    public void setRenderer(LineChartRenderer renderer) { this.renderer = renderer; }

    public void setData(m2.e_2 data) {
        this.data = data;
        h();
    }

    @Override public m2.e_2 getLineData() { return data; }

    /** notifyDataSetChanged: the x axis spans the entries, the left axis the values unless its ends are fixed. */
    public void h() {
        float count = 0, min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (q2.e_2 set : data.i) {
            count = Math.max(count, set.getEntryCount());
            for (int i = 0; i < set.getEntryCount(); i++) {
                min = Math.min(min, set.getEntryForIndex(i).getY());
                max = Math.max(max, set.getEntryForIndex(i).getY());
            }
        }
        // The x range is the index span from 0 to the longest set's count minus 1, not the
        // entries' x values as in MPAndroidChart, and the right axis is never recalculated here.
        xAxis.z = 0;
        xAxis.y = Math.max(count - 1, 0);
        // MPAndroidChart pads the y range by the axis's top and bottom spacing (10% each by
        // default) and widens a zero range by 1 on each side. This stub uses the exact data
        // minimum and maximum, so equal values give a range of 0.
        if (!axisLeft.w && count > 0) axisLeft.z = min;
        if (!axisLeft.x && count > 0) axisLeft.y = max;
        axisLeft.A = Math.abs(axisLeft.y - axisLeft.z);
        invalidate();
    }

    /** Every data set is drawn against the left axis. */
    @Override public Transformer getTransformer() {
        return new Transformer(viewPortHandler.contentRect, xAxis.z, xAxis.y, axisLeft.z, axisLeft.y);
    }

    @Override protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        viewPortHandler.contentRect.set(0, 0, w - t2.e_2.d(extraRightOffset), h - t2.e_2.d(extraBottomOffset));
    }

    @Override protected void onDraw(Canvas canvas) {
        if (data != null) renderer.drawData(canvas);
    }
}
