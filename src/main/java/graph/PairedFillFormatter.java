package graph;

import com.github.mikephil.charting.formatter.IFillFormatter;

/**
 * Bounds a data set's fill by another data set, so FilledLineRenderer fills the area between the
 * two lines.
 */
public final class PairedFillFormatter implements IFillFormatter {
    public final m2.f_2 boundaryDataSet;

    public PairedFillFormatter(m2.f_2 boundaryDataSet) {
        this.boundaryDataSet = boundaryDataSet;
    }
}
