/*
 * Wraps one candidate price path of a pattern together with its chance, and derives two summaries
 * from the prices through Kotlin lazy values that are computed once on first access. Both lambdas
 * read the prices array of the enclosing item, so that array must not change after construction or
 * the cached results no longer match it. Equality, hashing and text form use only pattern, prices
 * and probability, never the lazy values.
 */
package turnip.forecast;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

import at.welvenex.turnipcalculator.data.Pattern;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import prediction.PriceRange;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One predicted price path for a pattern, with its probability. bestPrice and maxPriceEntries are
 * computed on first access and are transient, so they are not written when the item is serialized
 * and are computed again after it is read.
 */
public final class ForecastDetailItem implements Serializable {

	/**
	 * Start value for the lowest low; any real low below it replaces it, and for an empty prices
	 * array it is returned unchanged.
	 */
	private static final float NO_PREDICTION_VALUE = 999f;
	
	public final at.welvenex.turnipcalculator.data.Pattern pattern;
	public final prediction.PriceRange[] prices;
    /**
     * When built by ForecastResult.addPriceItems this is a percentage with one decimal, for
     * example 2.5.
     */
    public final float probability;

    public final transient Lazy bestPrice;

    public final transient Lazy maxPriceEntries;

    /**
     * Throws if prices is null; pattern is not checked here, although hashCode dereferences it.
     */
    public ForecastDetailItem(Pattern pattern, PriceRange[] prices, float probability) {
        Intrinsics.checkNotNullParameter(prices, "prices");
        this.pattern = pattern;
        this.prices = prices;
        this.probability = probability;

        // Lowest low and highest high, counted from the last entry whose price is already known
        final class BestPriceLambda extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Remembers the index of the last entry whose low equals its high; it stays -1 if
                // no entry has a known price.
                int prevWeek = -1;
                int idx = 0;
                for (PriceRange price : ForecastDetailItem.this.prices) {
                    if (price.low == price.high) {
                        prevWeek = idx;
                    }

                    idx++;
                }

                // With no known entry, the scan starts at index 0 and so covers the whole array.
                if (prevWeek >= ForecastDetailItem.this.prices.length || prevWeek < 0) {
                    prevWeek = 0;
                }

                float bestLow = NO_PREDICTION_VALUE;
                float bestHigh = 0.0F;
                // False only for an empty array, which yields a low of 999 and a high of 0.
                if (prevWeek < ForecastDetailItem.this.prices.length) {
                    while(true) {
                        idx = prevWeek + 1;
                        // Example: lows and highs of (90,90), (80,80), (70,120), (60,150) give a
                        // last known index of 1, so the scan covers indices 1 to 3 and returns a
                        // low of 60 and a high of 150.
                        PriceRange pricex = ForecastDetailItem.this.prices[prevWeek];
                        if (pricex.low < bestLow) {
                            bestLow = pricex.low;
                        }

                        if (pricex.high > bestHigh) {
                            bestHigh = pricex.high;
                        }

                        if (idx >= ForecastDetailItem.this.prices.length) {
                            break;
                        }

                        prevWeek = idx;
                    }
                }

                return new PriceRange(bestLow, bestHigh, 0, 4);
            }

            public BestPriceLambda() {
                super(0);
            }
        }
        this.bestPrice = LazyKt.lazy(new BestPriceLambda());

        // All entries (with their index) that share the highest high price
        final class MaxPriceEntriesLambda extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Holds index and price pairs for the current highest high.
                ArrayList maxPricePairs = new ArrayList<>();
                float bestHigh = 0.0F;
                int idx = 0;

                for (PriceRange price : ForecastDetailItem.this.prices) {
                    // A strictly higher high drops every earlier pair, while a tie is appended;
                    // highs of 100, 140, 140, 120 leave the pairs for indices 1 and 2. A high of
                    // exactly 0 ties with the start value and is kept, but negative highs are
                    // never added.
                    if (price.high > bestHigh) {
                        maxPricePairs.clear();
                        maxPricePairs.add(new Pair(idx, price));
                        bestHigh = price.high;
                    } else if (price.high == bestHigh) {
                        maxPricePairs.add(new Pair(idx, price));
                    }

                    idx++;
                }

                return maxPricePairs;
            }

            public MaxPriceEntriesLambda() {
                super(0);
            }
        }
        this.maxPriceEntries = LazyKt.lazy(new MaxPriceEntriesLambda());
    }

    /** Deserializing skips the constructor, so the transient lazy values are set up again here. */
    private Object readResolve() {
        return new ForecastDetailItem(pattern, prices, probability);
    }

    public final PriceRange getBestPrice() {
        // The first call runs the lambda; later calls return the same cached range.
        return (PriceRange)this.bestPrice.getValue();
    }

    public final List<Pair<Integer, PriceRange>> getMaxPriceEntries() {
        return (List)this.maxPriceEntries.getValue();
    }

    /**
     * The pattern is compared with != rather than equals, and the probability with Float.compare,
     * so NaN equals NaN and 0.0 differs from -0.0.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ForecastDetailItem)) {
            return false;
        } else {
            ForecastDetailItem that = (ForecastDetailItem)other;
            if (this.pattern != that.pattern) {
                return false;
            } else if (!Intrinsics.areEqual(this.prices, that.prices)) {
                return false;
            } else {
                if (Float.compare(this.probability, that.probability) != 0) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Combines pattern, content hash of prices and float bits with the usual multiplier of 31.
     */
    public int hashCode() {
        int result = this.pattern.hashCode();
        result = result * 31 + Arrays.hashCode(this.prices);
        result = result * 31 + Float.floatToIntBits(this.probability);
        return result;
    }

    public String toString() {
        return new StringBuilder("ForecastDetailItem(pattern=").append(this.pattern).append(", prices=")
                .append(Arrays.toString(this.prices)).append(", probability=").append(this.probability).append(')').toString();
    }

}
