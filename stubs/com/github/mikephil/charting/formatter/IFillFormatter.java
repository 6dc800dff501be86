// Stand-in for MPAndroidChart (not served by the registry): IFillFormatter, what bounds a data set's fill (kept by the data set, read by its renderer).
package com.github.mikephil.charting.formatter;

public interface IFillFormatter {
}
