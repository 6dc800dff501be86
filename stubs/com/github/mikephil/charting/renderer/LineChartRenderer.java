// Stand-in for MPAndroidChart (not served by the registry): LineChartRenderer. It hands each filled data set to
// drawLinearFill (empty here: subclasses draw the fill) and draws no lines, circles or values.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.utils.Transformer;

public class LineChartRenderer {
    protected final LineDataProvider mChart;
    protected final j2.a_2 mAnimator;
    protected final t2.f_2 mViewPortHandler;
    protected final Path mGenerateFilledPathBuffer = new Path();
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChartRenderer(LineDataProvider chart, j2.a_2 animator, t2.f_2 viewPortHandler) {
        mChart = chart;
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
    }

    public void drawData(Canvas c) {
        // Every data set is passed on here, including hidden ones, unlike MPAndroidChart, which
        // skips sets that are not visible.
        for (q2.e_2 set : mChart.getLineData().i) {
            if (set.isDrawFilledEnabled() && set.getEntryCount() > 0) {
                // The bounds cover every entry, not only those in view as in MPAndroidChart.
                drawLinearFill(c, set, mChart.getTransformer(), new XBounds(0, set.getEntryCount() - 1));
            }
        }
    }

    protected void drawLinearFill(Canvas c, q2.e_2 dataSet, Transformer trans, XBounds bounds) {
    }

    protected void drawFilledPath(Canvas c, Path filledPath, Drawable drawable) {
        c.save();
        c.clipPath(filledPath);
        android.graphics.RectF r = mViewPortHandler.contentRect;
        drawable.setBounds((int) r.left, (int) r.top, (int) r.right, (int) r.bottom);
        drawable.draw(c);
        c.restore();
    }

    protected void drawFilledPath(Canvas c, Path filledPath, int fillColor, int fillAlpha) {
        fillPaint.setColor(fillColor);
        fillPaint.setAlpha(fillAlpha);
        c.drawPath(filledPath, fillPaint);
    }

    /** The entries to draw: from index min, range more. */
    public static class XBounds {
        public final int min;
        public final int range;

        public XBounds(int min, int max) {
            this.min = min;
            this.range = max - min;
        }
    }
}
