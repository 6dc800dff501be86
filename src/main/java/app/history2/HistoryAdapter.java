/*
 * Shows saved history entries in a RecyclerView. onCreateViewHolder inflates history_item into a
 * HistoryItemBinding, and onBindViewHolder fills it with the entry's twelve half-day prices,
 * pattern icon, shortened date and name. Each bind also attaches a fresh tap listener and a
 * HistoryLongClickListener to the row. The long-press popup leads to HistoryMenuListener, which
 * removes the entry from entries, notifies this adapter and passes the entry to onItemLongClick.
 * entries is shared, mutable state: the menu changes it in place, and later binds and getItemCount
 * read the result.
 */
package app.history2;

import databinding.HistoryItemBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.Unit;

import app.resources.ThemeResources;

import app.tasks.MultiClickListener;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import at.welvenex.turnipcalculator.R;
import at.welvenex.turnipcalculator.data.HistoryData;
import at.welvenex.turnipcalculator.data.Pattern;

import androidx.viewbinding.ViewBindings;

import androidx.core.graphics.drawable.DrawableCompat;

import kotlin.jvm.functions.Function1;

import kotlin.text.StringsKt;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

public final class HistoryAdapter extends RecyclerView.Adapter {
    /**
     * Rows in adapter order. HistoryMenuListener calls remove on this list directly, so it must be
     * mutable, since remove on an unmodifiable list throws UnsupportedOperationException.
     */
    public final List<HistoryData> entries;
    /**
     * Stored for tap handling; each bind gives a MultiClickListener this adapter and the row's
     * entry.
     */
    public final Function1<HistoryData, Unit> onItemClick;
    /**
     * HistoryMenuListener calls this with the deleted entry after removing its row from entries,
     * so the entry is no longer in the list when this runs.
     */
    public final Function1<HistoryData, Unit> onItemLongClick;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders come only from onCreateViewHolder, which always builds a HistoryViewHolder, so
        // this cast holds.
        HistoryAdapter.HistoryViewHolder vh = (HistoryAdapter.HistoryViewHolder) holder;
        Intrinsics.checkNotNullParameter(vh, "holder");
        HistoryData entry = (HistoryData) this.entries.get(position);
        TextView binding = (TextView) vh.binding.moAm;
        // getPrices() is indexed by day 0 to 5, each with an am and a pm value, so the data must
        // hold at least six days. Every value goes through formatPrice, so a zero shows as a dash.
        int price = entry.getData().getPrices()[0].getAm();
        binding.setText(this.formatPrice(price));
        binding = (TextView) vh.binding.moPm;
        price = entry.getData().getPrices()[0].getPm();
        binding.setText(this.formatPrice(price));
        binding = (TextView) vh.binding.tuAm;
        price = entry.getData().getPrices()[1].getAm();
        binding.setText(this.formatPrice(price));
        binding = (TextView) vh.binding.tuPm;
        price = entry.getData().getPrices()[1].getPm();
        binding.setText(this.formatPrice(price));
        binding = (TextView) vh.binding.weAm;
        price = entry.getData().getPrices()[2].getAm();
        binding.setText(this.formatPrice(price));
        binding = (TextView) vh.binding.wePm;
        price = entry.getData().getPrices()[2].getPm();
        binding.setText(this.formatPrice(price));
        binding = (TextView) vh.binding.thAm;
        price = entry.getData().getPrices()[3].getAm();
        binding.setText(this.formatPrice(price));
        binding = (TextView) vh.binding.thPm;
        price = entry.getData().getPrices()[3].getPm();
        binding.setText(this.formatPrice(price));
        binding = (TextView) vh.binding.frAm;
        price = entry.getData().getPrices()[4].getAm();
        binding.setText(this.formatPrice(price));
        binding = (TextView) vh.binding.frPm;
        price = entry.getData().getPrices()[4].getPm();
        binding.setText(this.formatPrice(price));
        binding = (TextView) vh.binding.saAm;
        price = entry.getData().getPrices()[5].getAm();
        binding.setText(this.formatPrice(price));
        binding = (TextView) vh.binding.saPm;
        price = entry.getData().getPrices()[5].getPm();
        binding.setText(this.formatPrice(price));
        Pattern pattern = entry.getPattern();
        Pair icons;
        // A null pattern is treated as UNKNOWN. Anything not listed, UNKNOWN included, gets the
        // unknown icon and background, with the icon first in the pair and the background second.
        switch (pattern == null ? Pattern.UNKNOWN : pattern) {
            case DECREASING:
                icons = new Pair(R.drawable.pattern_decreasing, R.drawable.pattern_background_dec);
                break;
            case SMALL_SPIKE:
                icons = new Pair(R.drawable.pattern_small, R.drawable.pattern_background_small);
                break;
            case FLUCTUATING:
                icons = new Pair(R.drawable.pattern_fluctuating, R.drawable.pattern_background_fluc);
                break;
            case LARGE_SPIKE:
                icons = new Pair(R.drawable.pattern_large, R.drawable.pattern_background_largel);
                break;
            default:
                icons = new Pair(R.drawable.pattern_unknown, R.drawable.pattern_background_unknown);

        }

        // The icon is loaded through ThemeResources with the row's context, and checkNotNull
        // throws if none comes back. The background is then set on the view by resource id.
        Context context = ((LinearLayout) vh.binding.root).getContext();
        Drawable iconDrawable = ThemeResources.getDrawable(context, ((Number) icons.getFirst()).intValue());
        Intrinsics.checkNotNull(iconDrawable);
        Drawable drawable = DrawableCompat.wrap(iconDrawable);
        ((ImageView) vh.binding.icon).setImageDrawable(drawable);
        ((ImageView) vh.binding.icon).setBackgroundResource(((Number) icons.getSecond()).intValue());
        TextView weekView = (TextView) vh.binding.week;
        long timestamp = entry.getTimestamp();
        Date date = new Date(timestamp);
        // Style 3 is DateFormat.SHORT in the default locale, so the text's layout and length
        // differ between locales.
        String dateText = DateFormat.getDateInstance(3).format(date);
        Intrinsics.checkNotNullExpressionValue(dateText, "getDateInstance(java.text.DateFormat.SHORT).format(date)");
        // Texts shorter than seven characters are shown unchanged. The "202" test below matches
        // anywhere in the text, not only at its end.
        if (dateText.length() >= 7) {
            Intrinsics.checkNotNullParameter(dateText, "$this$contains");
            Intrinsics.checkNotNullParameter("202", "other");
            // Cut off the year, which takes four digits when it contains "202".
            boolean containsYear = false;
            if (StringsKt.indexOf(dateText, "202", 0, false) >= 0) {
                containsYear = true;
            }

            // Trimming counts from the end: a ten-character text containing "202" keeps its first
            // five characters, and an eight-character text without it also keeps five.
            dateText = containsYear ? dateText.substring(0, dateText.length() - 5) : dateText.substring(0, dateText.length() - 3);
            Intrinsics.checkNotNullExpressionValue(dateText, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        }

        // After the date, the name and both listeners are set. Listeners are replaced on every
        // bind because holders are recycled. The long-click listener captures this position, which
        // stays current because HistoryMenuListener rebinds the rows after a removed one.
        weekView.setText(dateText);
        ((TextView) vh.binding.savedName).setText((CharSequence) entry.getName());
        ((LinearLayout) vh.binding.root).setOnClickListener((View.OnClickListener) (new MultiClickListener(this, entry)));
        ((LinearLayout) vh.binding.root).setOnLongClickListener((View.OnLongClickListener) (new HistoryLongClickListener(this, position, entry)));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the item view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.history_item, parent, false);
        // id follows each lookup, so the exception below names the first missing view. The binding
        // is built only when all fifteen children are present.
        int id = R.id.fr_am;
        TextView frAm = ((TextView) ViewBindings.findChildViewById(view, id));
        if (frAm != null) {
            id = R.id.fr_pm;
            TextView frPm = ((TextView) ViewBindings.findChildViewById(view, id));
            if (frPm != null) {
                id = R.id.icon;
                ImageView icon = ((ImageView) ViewBindings.findChildViewById(view, id));
                if (icon != null) {
                    id = R.id.mo_am;
                    TextView moAm = ((TextView) ViewBindings.findChildViewById(view, id));
                    if (moAm != null) {
                        id = R.id.mo_pm;
                        TextView moPm = ((TextView) ViewBindings.findChildViewById(view, id));
                        if (moPm != null) {
                            id = R.id.sa_am;
                            TextView saAm = ((TextView) ViewBindings.findChildViewById(view, id));
                            if (saAm != null) {
                                id = R.id.sa_pm;
                                TextView saPm = ((TextView) ViewBindings.findChildViewById(view, id));
                                if (saPm != null) {
                                    id = R.id.savedName;
                                    TextView savedName = ((TextView) ViewBindings.findChildViewById(view, id));
                                    if (savedName != null) {
                                        id = R.id.th_am;
                                        TextView thAm = ((TextView) ViewBindings.findChildViewById(view, id));
                                        if (thAm != null) {
                                            id = R.id.th_pm;
                                            TextView thPm = ((TextView) ViewBindings.findChildViewById(view, id));
                                            if (thPm != null) {
                                                id = R.id.tu_am;
                                                TextView tuAm = ((TextView) ViewBindings.findChildViewById(view, id));
                                                if (tuAm != null) {
                                                    id = R.id.tu_pm;
                                                    TextView tuPm = ((TextView) ViewBindings.findChildViewById(view, id));
                                                    if (tuPm != null) {
                                                        id = R.id.we_am;
                                                        TextView weAm = ((TextView) ViewBindings.findChildViewById(view, id));
                                                        if (weAm != null) {
                                                            id = R.id.we_pm;
                                                            TextView wePm = ((TextView) ViewBindings.findChildViewById(view, id));
                                                            if (wePm != null) {
                                                                id = R.id.week;
                                                                TextView week = ((TextView) ViewBindings.findChildViewById(view, id));
                                                                if (week != null) {
                                                                    // The root must be a LinearLayout, or this cast
                                                                    // throws ClassCastException.
                                                                    HistoryItemBinding binding = new HistoryItemBinding((LinearLayout) view, frAm, frPm, icon, moAm, moPm, saAm, saPm, savedName, thAm, thPm, tuAm, tuPm, weAm, wePm, week);
                                                                    return (RecyclerView.ViewHolder) (new HistoryAdapter.HistoryViewHolder(binding));
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only after a lookup returned null; the message carries that view's resource
        // name.
        String message = "Missing required view with ID: ";
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(message.concat(resourceName));
    }

    @Override
    public int getItemCount() {
        return this.entries.size();
    }

    /**
     * Zero shows as "-" and any other value as its decimal text: 0 gives "-", 105 gives "105", and
     * a negative keeps its sign.
     */
    public final String formatPrice(int value) {
        return value == 0 ? "-" : String.valueOf(value);
    }

    public HistoryAdapter(List<HistoryData> entries, Function1<? super HistoryData, ?> onItemClick, Function1<? super HistoryData, ?> onItemLongClick) {
        super();
        // The list is kept by reference, so removals made by HistoryMenuListener also change the
        // caller's list.
        this.entries = entries;
        // The type arguments are unchecked: a callback typed for a supertype of HistoryData still
        // accepts every HistoryData it is given. The tap callback must be a Function1.
        this.onItemClick = (Function1<HistoryData, Unit>) onItemClick;
        this.onItemLongClick = (Function1<HistoryData, Unit>) onItemLongClick;
    }

    /**
     * Keeps the binding so binds reach the row's views directly; the binding's LinearLayout root
     * is the item view.
     */
    public static final class HistoryViewHolder extends RecyclerView.ViewHolder {
        public final HistoryItemBinding binding;

        public HistoryViewHolder(HistoryItemBinding binding) {
            super((LinearLayout) binding.root);
            this.binding = binding;
        }
    }
}
