package graph;

import android.content.Context;

import at.welvenex.turnipcalculator.R;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Names the half-day of each x value: 0 is Monday morning, 11 Saturday afternoon.
 */
public final class AxisLabelFormatter extends ValueFormatter {
    private final String[] labels;

    public AxisLabelFormatter(Context context) {
        labels = context.getResources().getStringArray(R.array.graph_labels);
    }

    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        return index >= 0 && index < labels.length ? labels[index] : "";
    }
}
