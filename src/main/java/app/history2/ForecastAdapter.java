/*
 * Shows one row per forecast in a RecyclerView. onCreateViewHolder inflates the forecast_item
 * layout and gathers its views into a ForecastItemBinding held by a ForecastViewHolder.
 * onBindViewHolder then fills those views from the ForecastDetailItem at the row's position. Each
 * of twelve price cells goes through bindPriceCell, which writes a price or range and sets weight
 * and colour from the forecast's max-price entries. The pattern picks an icon and background, and
 * the row also shows the best price range and the probability. The items list is read directly by
 * every bind and by getItemCount, so edits to it appear only when the adapter is told to rebind.
 */
package app.history2;

import databinding.ForecastItemBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import app.resources.ThemeResources;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import at.welvenex.turnipcalculator.R;
import at.welvenex.turnipcalculator.data.Pattern;

import androidx.viewbinding.ViewBindings;

import androidx.core.graphics.drawable.DrawableCompat;

import prediction.PriceRange;

import turnip.forecast.ForecastDetailItem;

import java.util.List;

public final class ForecastAdapter extends RecyclerView.Adapter {
    /**
     * Forecasts in adapter order; the constructor stores the caller's list itself, not a copy.
     */
    public final List<ForecastDetailItem> items;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders for this adapter come from onCreateViewHolder, which only ever builds a
        // ForecastViewHolder, so this cast holds.
        ForecastAdapter.ForecastViewHolder vh = (ForecastAdapter.ForecastViewHolder) holder;
        Intrinsics.checkNotNullParameter(vh, "holder");
        ForecastDetailItem forecast = this.items.get(position);
        // Cells are filled in the order moAm, moPm, tuAm and so on to saPm, with row indices 0 to
        // 11. forecast.prices must therefore hold at least twelve ranges, or bindPriceCell throws
        // ArrayIndexOutOfBoundsException.
        TextView textView = vh.binding.moAm;
        Intrinsics.checkNotNullExpressionValue(textView, "holder.binding.moAm");
        this.bindPriceCell(textView, forecast, 0);
        textView = vh.binding.moPm;
        Intrinsics.checkNotNullExpressionValue(textView, "holder.binding.moPm");
        this.bindPriceCell(textView, forecast, 1);
        textView = vh.binding.tuAm;
        Intrinsics.checkNotNullExpressionValue(textView, "holder.binding.tuAm");
        this.bindPriceCell(textView, forecast, 2);
        textView = vh.binding.tuPm;
        Intrinsics.checkNotNullExpressionValue(textView, "holder.binding.tuPm");
        this.bindPriceCell(textView, forecast, 3);
        textView = vh.binding.weAm;
        Intrinsics.checkNotNullExpressionValue(textView, "holder.binding.weAm");
        this.bindPriceCell(textView, forecast, 4);
        textView = vh.binding.wePm;
        Intrinsics.checkNotNullExpressionValue(textView, "holder.binding.wePm");
        this.bindPriceCell(textView, forecast, 5);
        textView = vh.binding.thAm;
        Intrinsics.checkNotNullExpressionValue(textView, "holder.binding.thAm");
        this.bindPriceCell(textView, forecast, 6);
        textView = vh.binding.thPm;
        Intrinsics.checkNotNullExpressionValue(textView, "holder.binding.thPm");
        this.bindPriceCell(textView, forecast, 7);
        textView = vh.binding.frAm;
        Intrinsics.checkNotNullExpressionValue(textView, "holder.binding.frAm");
        this.bindPriceCell(textView, forecast, 8);
        textView = vh.binding.frPm;
        Intrinsics.checkNotNullExpressionValue(textView, "holder.binding.frPm");
        this.bindPriceCell(textView, forecast, 9);
        textView = vh.binding.saAm;
        Intrinsics.checkNotNullExpressionValue(textView, "holder.binding.saAm");
        this.bindPriceCell(textView, forecast, 10);
        textView = vh.binding.saPm;
        Intrinsics.checkNotNullExpressionValue(textView, "holder.binding.saPm");
        this.bindPriceCell(textView, forecast, 11);
        Pair icon_background;
        // The pair holds the icon first and the background second, and any pattern not listed
        // falls back to the decreasing pair. Switching on a null pattern throws
        // NullPointerException here, whereas HistoryAdapter maps null to UNKNOWN first.
        switch (forecast.pattern) {
            case DECREASING:
                icon_background = new Pair(R.drawable.pattern_decreasing, R.drawable.pattern_background_dec);
                break;
            case SMALL_SPIKE:
                icon_background = new Pair(R.drawable.pattern_small, R.drawable.pattern_background_small);
                break;
            case FLUCTUATING:
                icon_background = new Pair(R.drawable.pattern_fluctuating, R.drawable.pattern_background_fluc);
                break;
            case LARGE_SPIKE:
                icon_background = new Pair(R.drawable.pattern_large, R.drawable.pattern_background_largel);
                break;
            default:
                icon_background = new Pair(R.drawable.pattern_decreasing, R.drawable.pattern_background_dec);

        }

        // The icon is loaded through ThemeResources with the row's own context. checkNotNull
        // throws if no drawable comes back, and DrawableCompat.wrap returns a drawable that
        // supports tinting on older platform versions.
        Context context = vh.binding.root.getContext();
        Drawable iconDrawable = ThemeResources.getDrawable(context, ((Number) icon_background.getFirst()).intValue());
        Intrinsics.checkNotNull(iconDrawable);
        Drawable drawable = DrawableCompat.wrap(iconDrawable);
        vh.binding.icon.setImageDrawable(drawable);
        // The background is set by resource id, so the view loads it itself rather than through
        // ThemeResources.
        vh.binding.icon.setBackgroundResource(((Number) icon_background.getSecond()).intValue());
        PriceRange currentBestPrice = forecast.getBestPrice();
        // Casting the float bounds to int drops the fraction: a best range of 97.8 to 140.2 shows
        // 97 and 140.
        int min = (int) currentBestPrice.low;
        vh.binding.min.setText(String.valueOf(min));
        int max = (int) currentBestPrice.high;
        vh.binding.max.setText(String.valueOf(max));
        TextView percentView = vh.binding.percent;
        float probability = forecast.probability;
        int wholeProbability = (int) probability;
        // A whole probability prints without a decimal part, so 25.0 gives "25 %". A fractional
        // one keeps the float's own text, so 12.5 gives "12.5 %".
        String percentText = (float) wholeProbability == probability ? String.valueOf(wholeProbability) : String.valueOf(probability);
        percentView.setText(percentText + " %");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the item view to the parent itself;
        // passing the parent still lets the layout's own layout parameters apply.
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.forecast_item, parent, false);
        // Each required child is looked up in turn, and id always holds the latest lookup's id, so
        // the exception below names the first view that came back null. The binding is built only
        // when all sixteen children are found.
        int id = R.id.fr_am;
        TextView frAm = ((TextView) ViewBindings.findChildViewById(view, id));
        if (frAm != null) {
            id = R.id.fr_pm;
            TextView frPm = ((TextView) ViewBindings.findChildViewById(view, id));
            if (frPm != null) {
                id = R.id.icon;
                ImageView icon = ((ImageView) ViewBindings.findChildViewById(view, id));
                if (icon != null) {
                    id = R.id.max;
                    TextView max = ((TextView) ViewBindings.findChildViewById(view, id));
                    if (max != null) {
                        id = R.id.min;
                        TextView min = ((TextView) ViewBindings.findChildViewById(view, id));
                        if (min != null) {
                            id = R.id.mo_am;
                            TextView moAm = ((TextView) ViewBindings.findChildViewById(view, id));
                            if (moAm != null) {
                                id = R.id.mo_pm;
                                TextView moPm = ((TextView) ViewBindings.findChildViewById(view, id));
                                if (moPm != null) {
                                    id = R.id.percent;
                                    TextView percent = ((TextView) ViewBindings.findChildViewById(view, id));
                                    if (percent != null) {
                                        id = R.id.sa_am;
                                        TextView saAm = ((TextView) ViewBindings.findChildViewById(view, id));
                                        if (saAm != null) {
                                            id = R.id.sa_pm;
                                            TextView saPm = ((TextView) ViewBindings.findChildViewById(view, id));
                                            if (saPm != null) {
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
                                                                        // The root is cast to LinearLayout, so the layout's
                                                                        // top element must be one or this throws
                                                                        // ClassCastException.
                                                                        ForecastItemBinding binding = new ForecastItemBinding((LinearLayout) view, frAm, frPm, icon, max, min, moAm, moPm, percent, saAm, saPm, thAm, thPm, tuAm, tuPm, weAm, wePm);
                                                                        return (RecyclerView.ViewHolder) (new ForecastAdapter.ForecastViewHolder(binding));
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
        }

        // Reached only after a lookup returned null; getResourceName turns the stored id into its
        // resource name for the message.
        String message = "Missing required view with ID: ";
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(message.concat(resourceName));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Writes one price cell and styles it. Equal bounds print a single number, otherwise "low -
     * high", with both truncated to int: 90.0 and 140.6 give "90 - 140", while 110.0 and 110.0
     * give "110".
     */
    public final void bindPriceCell(TextView textView, ForecastDetailItem forecast, int row) {
        PriceRange priceRange = forecast.prices[row];
        float min = priceRange.low;
        float max = priceRange.high;
        boolean equal = min == max;
        String text;
        if (equal) {
            text = String.valueOf((int) priceRange.low);
        } else {
            text = (int) priceRange.low + " - " + (int) priceRange.high;
        }

        textView.setText(text);
        PriceRange[] prices = forecast.prices;
        // The cell is keyed as a Pair of its row and a new PriceRange with the same bounds.
        // contains compares with Pair equality on both components, so a match depends on how
        // PriceRange defines equals for the values passed here.
        Pair cell = new Pair(row, new PriceRange(prices[row].low, prices[row].high, 0, 4));
        // The plain grey is set on every call before the checks because recycled views keep the
        // colour and typeface an earlier row gave them. The else branch below resets the typeface
        // for the same reason.
        textView.setTextColor(Color.parseColor("#A8A8A8"));
        boolean isMaxPrice = forecast.getMaxPriceEntries().contains(cell);
        // Every max-price cell is bold, but only one gets the darker colour. That is the sole
        // entry when there is exactly one, or the middle entry at index 1 for a SMALL_SPIKE
        // forecast with exactly three. With two entries, or three under any other pattern, the
        // cells are bold but stay grey.
        if (isMaxPrice) {
            textView.setTypeface((Typeface) null, Typeface.BOLD);
            boolean highlight = false;
            if (forecast.getMaxPriceEntries().size() == 1) {
                highlight = true;
            } else if (forecast.pattern == Pattern.SMALL_SPIKE && forecast.getMaxPriceEntries().size() == 3) {
                highlight = Intrinsics.areEqual(cell, forecast.getMaxPriceEntries().get(1));
            }

            if (highlight) {
                textView.setTextColor(Color.parseColor("#7C7C7C"));
            }
        } else {
            textView.setTypeface((Typeface) null, 0);
        }
    }

    public ForecastAdapter(List<ForecastDetailItem> forecasts) {
        super();
        this.items = forecasts;
    }

    /**
     * Keeps the binding so each bind reaches the cells without looking them up again; the
     * binding's root is the item view given to RecyclerView.
     */
    public static final class ForecastViewHolder extends RecyclerView.ViewHolder {
        public final ForecastItemBinding binding;

        public ForecastViewHolder(ForecastItemBinding binding) {
            super((View) binding.root);
            this.binding = binding;
        }
    }
}
