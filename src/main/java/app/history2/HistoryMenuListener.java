package app.history2;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import at.welvenex.turnipcalculator.R;
import at.welvenex.turnipcalculator.data.HistoryData;

/**
 * Carries the adapter, position and entry of the long-pressed row to the popup menu.
 */
public final class HistoryMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final HistoryAdapter adapter;
    public final int position;
    public final HistoryData entry;

    public HistoryMenuListener(HistoryAdapter adapter, int position, HistoryData entry) {
        super();
        this.adapter = adapter;
        this.position = position;
        this.entry = entry;
    }

    /**
     * Delete takes the row out of the list (the rows after it are bound again, so their positions
     * stay right) and hands the entry to the adapter's long-click callback, which removes it from
     * storage.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() != R.id.action_delete_history) {
            return false;
        }
        adapter.entries.remove(position);
        adapter.notifyItemRemoved(position);
        adapter.notifyItemRangeChanged(position, adapter.getItemCount() - position);
        adapter.onItemLongClick.invoke(entry);
        return true;
    }
}
