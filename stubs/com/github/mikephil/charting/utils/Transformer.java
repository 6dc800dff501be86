// Stand-in for MPAndroidChart (not served by the registry): Transformer, which maps values to pixels of the content area.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public class Transformer {
    private final Matrix valueToPixel = new Matrix();

    public Transformer(RectF content, float xMin, float xMax, float yMin, float yMax) {
        valueToPixel.setTranslate(-xMin, -yMin);
        valueToPixel.postScale(content.width() / (xMax > xMin ? xMax - xMin : 1f),
                -content.height() / (yMax > yMin ? yMax - yMin : 1f));
        valueToPixel.postTranslate(content.left, content.bottom);
    }

    public void pathValueToPixel(Path path) {
        path.transform(valueToPixel);
    }
}
