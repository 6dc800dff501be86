package app.history2;

import androidx.appcompat.widget.v0_2;

import at.welvenex.turnipcalculator.data.HistoryData;

/**
 * Carries the adapter, position and entry of the long-pressed row to the popup menu.
 */
public final class HistoryMenuListener implements v0_2.a_2 {
    public final HistoryAdapter adapter;
    public final int position;
    public final HistoryData entry;

    public HistoryMenuListener(HistoryAdapter adapter, int position, HistoryData entry) {
        super();
        this.adapter = adapter;
        this.position = position;
        this.entry = entry;
    }
}
