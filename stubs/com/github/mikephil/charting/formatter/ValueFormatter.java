// Stand-in for MPAndroidChart (not served by the registry): ValueFormatter, the text of an axis value.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    public abstract String getFormattedValue(float value);
}
