/*
 * Holds the prediction candidates grouped by pattern together with last week's pattern, and turns
 * them into percentages. getPatternProbability scales each pattern's candidate count by its
 * duration and by the transition chance from lastWeekPattern taken from PricePredictor's tables;
 * getPatternShare normalises this over all four patterns, and addPriceItems splits the share
 * evenly across the candidates and appends ForecastDetailItems that are not duplicates. toPattern
 * reports the pattern only when exactly one pattern has candidates.
 */
package turnip.forecast;

import kotlin.jvm.internal.Intrinsics;

import at.welvenex.turnipcalculator.data.Pattern;

import prediction.PricePredictor;
import prediction.PriceRange;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ForecastResult {

	/**
	 * A pattern with no key counts as zero candidates everywhere in this class.
	 */
	public final Map<Pattern, List<PricePredictor.Candidate>> patternEntries;
	public final Pattern lastWeekPattern;

    public ForecastResult(Map<Pattern, ? extends List<PricePredictor.Candidate>> patternEntries, Pattern lastWeekPattern) {
        Intrinsics.checkNotNullParameter(lastWeekPattern, "lastWeekPattern");
        this.lastWeekPattern = lastWeekPattern;
        // Only the declared type is narrowed; the caller's map is kept, not copied.
        this.patternEntries = (Map<Pattern, List<PricePredictor.Candidate>>) (Map) patternEntries;
    }

    /**
     * patternCount above 0 divides each chance further by that count; 0 or less keeps the plain
     * per-candidate chance.
     */
    public final void addPriceItems(List<ForecastDetailItem> resultList, Pattern pattern, int patternCount) {
        int total = this.getPatternShare(pattern);
        List<PricePredictor.Candidate> entries = this.patternEntries.get(pattern);
        Integer priceItemCount = entries == null ? null : entries.size();
        Iterable<PricePredictor.Candidate> candidates = this.patternEntries.get(pattern);
        if (candidates != null) {
            for (PricePredictor.Candidate entry : candidates) {
                float percent = 100;
                Intrinsics.checkNotNull(priceItemCount);
                // Splits the pattern's share evenly; a share of 30 over 4 candidates gives
                // 30/100/4 = 0.075, which roundToOneDecimal turns into 7.5.
                float chance = roundToOneDecimal(total / percent / priceItemCount.intValue());
                // With patternCount 3 the chance of 7.5 becomes 7.5/3/100 = 0.025 and then 2.5.
                ForecastDetailItem candidateItem = new ForecastDetailItem(pattern, entry.ranges, patternCount > 0 ? roundToOneDecimal(chance / patternCount / percent) : chance);

                // Look for an item with the same pattern and the same prices
                Iterator<ForecastDetailItem> iterator = resultList.iterator();
                boolean similar;
                while (true) {
                    if (!iterator.hasNext()) {
                        similar = false;
                        break;
                    }

                    ForecastDetailItem item = iterator.next();
                    if (item.pattern == candidateItem.pattern) {
                        PriceRange[] itemPrices = item.prices;
                        PriceRange[] candidatePrices = candidateItem.prices;
                        boolean allEqual = true;
                        int idx = 0;
                        // Compares element by element up to the existing item's length; the
                        // candidate array must be at least that long or indexing fails.
                        for (PriceRange price : itemPrices) {
                            if (!Intrinsics.areEqual(price, candidatePrices[idx])) {
                                allEqual = false;
                            }

                            idx++;
                        }

                        if (allEqual) {
                            similar = true;
                            break;
                        }
                    }
                }

                // Only new price paths are appended; a duplicate keeps the chance of the item
                // already in the list.
                if (!similar) {
                    ForecastDetailItem pricesItem = new ForecastDetailItem(pattern, entry.ranges, patternCount > 0 ? roundToOneDecimal(chance / patternCount / percent) : chance);
                    resultList.add(pricesItem);
                }
            }
        }
    }

    /**
     * Returns null when no pattern has candidates or when two or more patterns do.
     */
    public final Pattern toPattern() {
        Pattern largeSpike = Pattern.LARGE_SPIKE;
        int largeSpikeEntries = this.getEntryCount(largeSpike);
        Pattern smallSpike = Pattern.SMALL_SPIKE;
        int smallSpikeEntries = this.getEntryCount(smallSpike);
        Pattern fluctuating = Pattern.FLUCTUATING;
        int fluctuatingEntries = this.getEntryCount(fluctuating);
        Pattern decreasing = Pattern.DECREASING;
        int decreasingEntries = this.getEntryCount(decreasing);
        if (largeSpikeEntries > 0 && smallSpikeEntries == 0 && fluctuatingEntries == 0 && decreasingEntries == 0) {
            return largeSpike;
        } else if (smallSpikeEntries > 0 && largeSpikeEntries == 0 && fluctuatingEntries == 0 && decreasingEntries == 0) {
            return smallSpike;
        } else if (fluctuatingEntries > 0 && largeSpikeEntries == 0 && smallSpikeEntries == 0 && decreasingEntries == 0) {
            return fluctuating;
        } else {
            return decreasingEntries > 0 && largeSpikeEntries == 0 && smallSpikeEntries == 0 && fluctuatingEntries == 0 ? decreasing : null;
        }
    }

    public final int getEntryCount(Pattern pattern) {
        List<PricePredictor.Candidate> entries = this.patternEntries.get(pattern);
        return entries != null ? entries.size() : 0;
    }

    /**
     * Example: 2 candidates over a duration of 4 gives 0.5; with a transition chance of 0.3 this
     * is 0.15, returned as 15. Throws if the pattern has no duration, or if the tables have no
     * entry for lastWeekPattern or for the pattern.
     */
    public final int getPatternProbability(Pattern pattern) {
        float entryCount = this.getEntryCount(pattern);
        Object duration = PricePredictor.patternDurations.get(pattern);
        Intrinsics.checkNotNull(duration);
        float progress = entryCount / ((Number)duration).floatValue();
        Object probabilities = PricePredictor.patternProbabilities.get(this.lastWeekPattern);
        Intrinsics.checkNotNull(probabilities);
        Object patternProbability = ((Map)probabilities).get(pattern);
        Intrinsics.checkNotNull(patternProbability);
        double probability = progress * ((Number)patternProbability).doubleValue();
        return roundToInt(probability);
    }

    /**
     * Calls getPatternProbability five times, once for each of the four patterns and once more for
     * the requested one.
     */
    public final int getPatternShare(Pattern pattern) {
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        int total = 0 + this.getPatternProbability(Pattern.LARGE_SPIKE);
        total += this.getPatternProbability(Pattern.SMALL_SPIKE);
        total += this.getPatternProbability(Pattern.DECREASING);
        total += this.getPatternProbability(Pattern.FLUCTUATING);
        // With probabilities of 15, 30, 5 and 0, the total is 50 and the first pattern gets 15/50
        // = 0.3, returned as 30. A total of 0 gives NaN, which roundToInt turns into 0.
        return roundToInt((double)this.getPatternProbability(pattern) / (double)total);
    }

    /**
     * Converts a fraction to a whole percentage: it multiplies by 100, clamps to the int range and
     * rounds half up. NaN throws inside the try and is caught, so it returns 0.
     */
    public static final int roundToInt(double value) {
        try {
            double rounded = value * 100.0D;
            if (Double.isNaN(rounded)) {
                throw new IllegalArgumentException("Cannot round NaN value.");
            } else if (rounded > (double)Integer.MAX_VALUE) {
                return Integer.MAX_VALUE;
            } else {
                return rounded < (double)Integer.MIN_VALUE ? Integer.MIN_VALUE : (int)Math.round(rounded);
            }
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Converts a fraction to a percentage with one decimal: 0.1234 times 1000 is 123.4, which
     * rounds to 123 and then divides to 12.3. NaN returns 0.
     */
    public static final float roundToOneDecimal(float value) {
        try {
            float rounded = value * 100.0F * 10.0F;
            if (Float.isNaN(rounded)) {
                throw new IllegalArgumentException("Cannot round NaN value.");
            } else {
                return (float)Math.round(rounded) / 10.0F;
            }
        } catch (Exception e) {
            return 0;
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ForecastResult)) {
            return false;
        } else {
            ForecastResult that = (ForecastResult)other;
            // Delegates to the map's own equals, so the same keys with equal candidate lists are
            // enough.
            if (!Intrinsics.areEqual(this.patternEntries, that.patternEntries)) {
                return false;
            } else {
                if (this.lastWeekPattern != that.lastWeekPattern) {
                    return false;
                }

                return true;
            }
        }
    }

    public int hashCode() {
        int result = this.patternEntries.hashCode() * 31;
        result = result + this.lastWeekPattern.hashCode();
        return result;
    }

    public String toString() {
        return new StringBuilder("ForecastResult(map=").append(this.patternEntries).append(", lastWeekPattern=").append(this.lastWeekPattern)
                .append(')').toString();
    }

}
