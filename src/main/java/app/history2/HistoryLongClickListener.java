/*
 * Opens a history row's popup menu on a long press. It builds a menu_history PopupMenu anchored to
 * the pressed view and passes menu clicks to a HistoryMenuListener carrying the same adapter,
 * position and entry captured when the row was bound.
 */
package app.history2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import at.welvenex.turnipcalculator.R;
import at.welvenex.turnipcalculator.data.HistoryData;

import android.view.MenuInflater;

import androidx.appcompat.view.ContextThemeWrapper;

public final class HistoryLongClickListener implements View.OnLongClickListener {
    public final HistoryAdapter adapter;
    public final int position;
    public final HistoryData entry;

    @Override
    public final boolean onLongClick(View it) {
        HistoryAdapter adapter = this.adapter;
        int position = this.position;
        HistoryData entry = this.entry;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(entry, "$entry");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        Context context = it.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        // The light AppCompat overlay styles the popup and its inflated menu the same way whatever
        // theme the view's context uses.
        Context wrapper = new ContextThemeWrapper(context, androidx.appcompat.R.style.ThemeOverlay_AppCompat_Light);
        PopupMenu popUp = new PopupMenu(wrapper, it);
        HistoryMenuListener listen = new HistoryMenuListener(adapter, position, entry);
        popUp.setOnMenuItemClickListener(listen);
        MenuInflater menuInflater = new MenuInflater(wrapper);
        menuInflater.inflate(R.menu.menu_history, popUp.getMenu());
        PopupMenu menuHelper = popUp;
        menuHelper.setGravity(Gravity.START);
        // show() throws IllegalStateException when the popup has no anchor.
        menuHelper.show();
        // Returning true consumes the long press, so the view does not also handle it as an
        // ordinary click.
        return true;
    }

    public HistoryLongClickListener(HistoryAdapter adapter, int position, HistoryData entry) {
        super();
        this.adapter = adapter;
        this.position = position;
        this.entry = entry;

    }
}
