/*
 * Finds which half-day price trajectories of a twelve-slot week fit the known sell prices, under
 * four patterns: a large spike, a small spike, a fluctuating layout and a steady fall. Each search
 * walks a ratio range, a multiple of the buy price, slot by slot. It converts that range to a
 * whole-price window, narrows unknown slots to the window, and drops a variant when a known price
 * misses it by more than tolerance; a second pass restarts the walk from each later known price.
 * predictPattern runs every search for one buy price or for each of 90 to 110, merges the results
 * per variant and, when nothing fits, retries once with tolerance 2. Searches write the instance
 * fields tolerance and currentRange as they go.
 */
package prediction;

import kotlin.jvm.internal.Intrinsics;

import at.welvenex.turnipcalculator.data.Pattern;
import at.welvenex.turnipcalculator.data.TurnipWeekData;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import turnip.forecast.ForecastResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Two units meet here. The walking ranges (current, adjusted, the probes and the static tables)
 * hold ratios to the buy price, while the arrays inside a Candidate hold whole-price bounds per
 * half-day. The step (int)(ratio * buyPrice + 0.99999) - offset converts the first into the
 * second.
 */
public final class PricePredictor {

    /**
     * Placeholder carries no state, so this instance holds nothing beyond its identity.
     */
    public static final Placeholder sentinel = new Placeholder(null);

    /**
     * Ratio ranges for the large-spike climb: largeSpikeCandidates gives entry n to the half-day n
     * slots after peakStart, so with peakStart 3, slot 5 gets 2.0–6.0. The 13 entries cover the
     * largest offset the walk computes, 12 minus the smallest peakStart 1, which is 11. Entry 0
     * also bounds the alternate probe on the first slot.
     */
    public static final PriceRange[] typicalRanges = new PriceRange[]{
            new PriceRange(0.9f, 1.4f, 0, 4),
            new PriceRange(1.4f, 2.0f, 0, 4),
            new PriceRange(2.0f, 6.0f, 0, 4),
            new PriceRange(1.4f, 2.0f, 0, 4),
            new PriceRange(0.9f, 1.4f, 0, 4),
            new PriceRange(0.4f, 0.9f, 0, 4),
            new PriceRange(0.4f, 0.9f, 0, 4),
            new PriceRange(0.4f, 0.9f, 0, 4),
            new PriceRange(0.4f, 0.9f, 0, 4),
            new PriceRange(0.4f, 0.9f, 0, 4),
            new PriceRange(0.4f, 0.9f, 0, 4),
            new PriceRange(0.4f, 0.9f, 0, 4),
            new PriceRange(0.4f, 0.9f, 0, 4),
    };

    /**
     * smallSpikeCandidates reads entries 0 and 1, both 0.9–1.4, for the two half-days starting at
     * peakStart, and entry 0 for its alternate first-slot probe. From peakStart + 2 onward that
     * walk builds its ranges itself instead of reading this table.
     */
    public static final PriceRange[] alternateRanges = new PriceRange[]{
            new PriceRange(0.9f, 1.4f, 0, 4),
            new PriceRange(0.9f, 1.4f, 0, 4),
            new PriceRange(1.4f, 2.0f, 0, 4),
            new PriceRange(1.4f, 2.0f, 0, 4),
            new PriceRange(0.9f, 1.4f, 0, 4),
            new PriceRange(0.4f, 0.9f, 0, 4),
            new PriceRange(0.4f, 0.9f, 0, 4),
            new PriceRange(0.4f, 0.9f, 0, 4),
            new PriceRange(0.4f, 0.9f, 0, 4),
            new PriceRange(0.4f, 0.9f, 0, 4),
            new PriceRange(0.4f, 0.9f, 0, 4),
            new PriceRange(0.4f, 0.9f, 0, 4),
            new PriceRange(0.4f, 0.9f, 0, 4),
    };

    /**
     * Percent chance of each next pattern, keyed by the previous pattern. Every inner map sums to
     * 100, for example 20 + 30 + 15 + 35 for FLUCTUATING and 50 + 5 + 20 + 25 for LARGE_SPIKE, and
     * UNKNOWN has a row of its own.
     */
    public static final Map<Pattern, Map<Pattern, Double>> patternProbabilities = MapsKt.mapOf(new Pair[]{
            new Pair<>(Pattern.FLUCTUATING, MapsKt.mapOf(new Pair[]{
                    new Pair<>(Pattern.FLUCTUATING, 20.0),
                    new Pair<>(Pattern.LARGE_SPIKE, 30.0),
                    new Pair<>(Pattern.DECREASING, 15.0),
                    new Pair<>(Pattern.SMALL_SPIKE, 35.0)
            })),
            new Pair<>(Pattern.LARGE_SPIKE, MapsKt.mapOf(new Pair[]{
                    new Pair<>(Pattern.FLUCTUATING, 50.0),
                    new Pair<>(Pattern.LARGE_SPIKE, 5.0),
                    new Pair<>(Pattern.DECREASING, 20.0),
                    new Pair<>(Pattern.SMALL_SPIKE, 25.0)
            })),
            new Pair<>(Pattern.DECREASING, MapsKt.mapOf(new Pair[]{
                    new Pair<>(Pattern.FLUCTUATING, 25.0),
                    new Pair<>(Pattern.LARGE_SPIKE, 45.0),
                    new Pair<>(Pattern.DECREASING, 5.0),
                    new Pair<>(Pattern.SMALL_SPIKE, 25.0)
            })),
            new Pair<>(Pattern.SMALL_SPIKE, MapsKt.mapOf(new Pair[]{
                    new Pair<>(Pattern.FLUCTUATING, 45.0),
                    new Pair<>(Pattern.LARGE_SPIKE, 25.0),
                    new Pair<>(Pattern.DECREASING, 15.0),
                    new Pair<>(Pattern.SMALL_SPIKE, 15.0)
            })),
            new Pair<>(Pattern.UNKNOWN, MapsKt.mapOf(new Pair[]{
                    new Pair<>(Pattern.FLUCTUATING, 35.0),
                    new Pair<>(Pattern.LARGE_SPIKE, 25.0),
                    new Pair<>(Pattern.DECREASING, 15.0),
                    new Pair<>(Pattern.SMALL_SPIKE, 25.0)
            }))
    });

    /**
     * Each value equals the number of variants the matching search in this class enumerates:
     * fluctuating 2 × (7 + 6 + 5 + 4 + 3 + 2 + 1) = 56, large spike peakStart 1 to 7 = 7, small
     * spike peakStart 0 to 7 = 8, and one decreasing candidate.
     */
    public static final Map<Pattern, Integer> patternDurations = MapsKt.mapOf(new Pair[]{
            new Pair<>(Pattern.FLUCTUATING, 56),
            new Pair<>(Pattern.LARGE_SPIKE, 7),
            new Pair<>(Pattern.DECREASING, 1),
            new Pair<>(Pattern.SMALL_SPIKE, 8)
    });

    /**
     * Slack, in whole price units, when a known price is checked against a walked window. It
     * starts at 0, and predictPattern raises it to 2 for its single retry; nothing in this class
     * sets it back to 0.
     */
    public int tolerance;
    public final TurnipWeekData weekData;
    /**
     * When true, predictPattern skips the tolerance retry even if every pattern list comes back
     * empty.
     */
    public final boolean forceSearch;
    /**
     * Buy price for a single search. Null makes predictPattern try each buy price from 90 to 110,
     * and a value outside 90–110 makes it return empty lists.
     */
    public final Integer basePrice;

    /**
     * Twelve slots in day order, AM before PM, so slot 2d is day d AM and slot 2d + 1 is day d PM.
     * A 0 marks an unknown price throughout the searches.
     */
    public final Integer[] prices;

    /**
     * Built from ContextSupplier and read only in predictPattern's fixed-buy-price branch, because
     * the supplier unboxes basePrice.
     */
    public final Lazy lazyPredictions;

    /**
     * Scratch state for the spike searches: each variant resets it to 0–0, and the small-spike
     * walk stores the peak ratio range here before reading its high back.
     */
    public PriceRange currentRange;

    /**
     * Bit 4 of mask replaces the basePrice argument with weekData's buy price, and bit 2 forces
     * forceSearch to false. The two public constructors pass 6 and 2.
     */
    public PricePredictor(TurnipWeekData weekData, boolean forceSearch, Integer basePrice, int mask) {
        Integer resolvedBasePrice = (mask & 4) != 0 ? weekData.getBasePrice() : basePrice;
        Intrinsics.checkNotNullParameter(weekData, "data");
        boolean resolvedForceSearch = (mask & 2) != 0 ? false : forceSearch;
        this.weekData = weekData;
        this.forceSearch = resolvedForceSearch;
        this.basePrice = resolvedBasePrice;

        // Reads the first six day entries of weekData, so getPrices() must hold at least six.
        this.prices = new Integer[]{
                weekData.getPrices()[0].getAm(),
                weekData.getPrices()[0].getPm(),
                weekData.getPrices()[1].getAm(),
                weekData.getPrices()[1].getPm(),
                weekData.getPrices()[2].getAm(),
                weekData.getPrices()[2].getPm(),
                weekData.getPrices()[3].getAm(),
                weekData.getPrices()[3].getPm(),
                weekData.getPrices()[4].getAm(),
                weekData.getPrices()[4].getPm(),
                weekData.getPrices()[5].getAm(),
                weekData.getPrices()[5].getPm()
        };

        // LazyKt.lazy defers the call, so the PredictionContext is created on the first getValue
        // rather than here.
        this.lazyPredictions = LazyKt.lazy(new ContextSupplier(this));
        // 0–0 is the resting value that every spike variant resets this field to.
        this.currentRange = new PriceRange(0.0f, 0.0f, 0, 4);
    }

    /** Takes the buy price from weekData. */
    public PricePredictor(TurnipWeekData weekData) {
        // 6 sets both bits 4 and 2, so the null passed here is replaced by weekData's buy price
        // and forceSearch ends up false.
        this(weekData, false, null, 6);
    }

    /** A null basePrice tries every buy price from 90 to 110. */
    public PricePredictor(TurnipWeekData weekData, Integer basePrice) {
        // 2 sets only bit 2, so the given basePrice is kept as is, null included, and forceSearch
        // is false.
        this(weekData, false, basePrice, 2);
    }

    /**
     * Appends each addition whose ranges match no entry already in list. Additions appended
     * earlier in the same call count as well, so duplicates inside additions are stored once. The
     * predictor is used only for its containsRanges.
     */
    public static final void mergeUnique(PricePredictor predictor, List list, List additions) {
        for (Candidate candidate : (List<Candidate>) additions) {
            if (!predictor.containsRanges(list, candidate.ranges)) {
                list.add(candidate);
            }
        }
    }

    // Expected range at the given half-day for the fluctuating pattern
    public static final PriceRange nextRange(PricePredictor predictor, PriceRange current, int weekIndex, AdditionalInfo meta) {
        // Splits the twelve slots into high phase 1, decreasing phase 1, high phase 2, decreasing
        // phase 2 and high phase 3. With lengths 2, 2 and 1, slots 0–1 are high, 2–3 fall, 4–7 are
        // high, 8–10 fall and slot 11 is high.
        FluctuatingInfo fluctuating = (FluctuatingInfo) meta;
        int highPhase1Length = fluctuating.highPhase1Length;
        int decPhase1Length = fluctuating.decPhase1Length;
        int decPhase1End = decPhase1Length + highPhase1Length;
        // This reduces to 7 + decPhase1Length − highPhase3Length; with 2 and 1 that is 7 + 2 − 1 =
        // 8. Decreasing phase 2 then runs 5 − decPhase1Length slots, so the five phases always
        // total 12.
        int phase3StartIndex = 7 - highPhase1Length + decPhase1End - fluctuating.highPhase3Length;

        if (weekIndex < highPhase1Length) {
            return new PriceRange(0.9f, 1.4f, 0, 4);
        }
        if (weekIndex < decPhase1End) {
            if (weekIndex == highPhase1Length) {
                // The first slot of a decreasing phase restarts at 0.6–0.8. Each later slot steps
                // down from current by 0.1 low and 0.04 high, so 0.6–0.8 becomes 0.5–0.76 and then
                // 0.4–0.72.
                return new PriceRange(0.6f, 0.8f, 0, 4);
            }
            return new PriceRange(current.low - 0.1f, current.high - 0.04f, 0, 4);
        }
        if (weekIndex < phase3StartIndex) {
            return new PriceRange(0.9f, 1.4f, 0, 4);
        }
        // Decreasing phase 2 covers slots from phase3StartIndex up to, but not including,
        // phase3StartIndex + 5 − decPhase1Length; for example slots 8, 9 and 10 when
        // decPhase1Length is 2.
        if (weekIndex < 5 - decPhase1Length + phase3StartIndex) {
            if (weekIndex == phase3StartIndex) {
                return new PriceRange(0.6f, 0.8f, 0, 4);
            }
            return new PriceRange(current.low - 0.1f, current.high - 0.04f, 0, 4);
        }
        // Anything after decreasing phase 2 is high phase 3. That includes index 12, which the
        // callers compute after the last slot but never apply.
        return new PriceRange(0.9f, 1.4f, 0, 4);
    }

    public static final boolean isExact(PricePredictor predictor, PriceRange range, int price) {
        // True only while the slot still holds the point [p, p] that initialRanges seeds for a
        // known price p. A 0 price never counts, so unknown slots always go through narrowing.
        float value = price;
        return range.low == value && range.high == value && price != 0;
    }

    /**
     * Builds the single steadily falling trajectory: it starts from 0.85–0.9 clipped by the first
     * slot's price, and each half-day drops 0.05 low and 0.03 high. predictPattern files the
     * result under DECREASING. It returns null on a first week, when the first slot's price lies
     * outside 0.85–0.9, or when any known price misses its window.
     */
    public final PriceRange[] fluctuatingRanges(PredictionContext context) {
        if (weekData.getFirstWeek()) {
            return null;
        }
        PriceRange probe = intersectWithPrice(context, new PriceRange(0.85f, 0.9f, 0, 4));
        if (probe == null) {
            return null;
        }

        PriceRange[] baseline = narrowRanges(context, probe, 0, initialRanges());
        if (baseline == null) {
            return null;
        }

        // Re-walks from every later known price, using that price's own ratio interval, and
        // narrows baseline further in place. Slot 0 is skipped because the first walk already
        // started there, and a conflict anywhere discards the whole trajectory.
        for (int index = 0; index < prices.length; index++) {
            if (index != 0 && prices[index].intValue() != 0
                    && narrowRanges(context, priceRange(context.getBuyPrice(), prices[index]), index, baseline) == null) {
                return null;
            }
        }
        return baseline;
    }

    /**
     * Tries every layout of the fluctuating phases and keeps each one whose walked windows fit all
     * known prices. Layouts that produce identical windows are stored once, under the first
     * layout's info. Returns null on a first week.
     */
    public final List<Candidate> fluctuatingCandidates(PredictionContext context) {
        if (weekData.getFirstWeek()) {
            return null;
        }
        ArrayList<Candidate> candidates = new ArrayList<>();
        // highPhase1Length runs from 0 to 6, decPhase1Length from 2 to 3, and highPhase3Length
        // from 0 to 6 − highPhase1Length. i, j and k hold the next values, and the checks at the
        // bottom of each loop end it after its last value.
        int highPhase1Length = 0;
        while (highPhase1Length <= 6) {
            int i = highPhase1Length + 1;
            int decPhase1Length = 2;
            while (decPhase1Length <= 3) {
                int j = decPhase1Length + 1;
                // start is the largest highPhase3Length. High phase 2 gets 7 − highPhase1Length −
                // highPhase3Length slots, so capping at 6 − highPhase1Length always leaves it at
                // least one.
                int start = 7 - highPhase1Length - 1;
                if (start >= 0) {
                    int highPhase3Length = 0;
                    while (true) {
                        int k = highPhase3Length + 1;
                        FluctuatingInfo info = new FluctuatingInfo(highPhase1Length, decPhase1Length, highPhase3Length);
                        int decPhase2Length = 5 - decPhase1Length;
                        int highEnd = decPhase1Length + highPhase1Length;
                        // decEnd comes out equal to nextRange's phase3StartIndex for the same
                        // info.
                        int decEnd = 7 - highPhase1Length + highEnd - highPhase3Length;
                        // Range of the first half-day
                        PriceRange range;
                        // With decPhase1Length at least 2, highEnd is always positive. A layout
                        // with any high phase 1 therefore starts at 0.9–1.4, and one without
                        // starts at 0.6–0.8, because decreasing phase 1 then begins at slot 0.
                        if (highPhase1Length > 0) {
                            range = new PriceRange(0.9f, 1.4f, 0, 4);
                        } else if (highEnd > 0) {
                            if (highPhase1Length == 0) {
                                range = new PriceRange(0.6f, 0.8f, 0, 4);
                            } else {
                                range = new PriceRange(-0.1f, -0.04f, 0, 4);
                            }
                        } else if (decEnd > 0) {
                            range = new PriceRange(0.9f, 1.4f, 0, 4);
                        } else if (decPhase2Length + decEnd > 0) {
                            if (decEnd == 0) {
                                range = new PriceRange(0.6f, 0.8f, 0, 4);
                            } else {
                                range = new PriceRange(-0.1f, -0.04f, 0, 4);
                            }
                        } else {
                            range = new PriceRange(0.9f, 1.4f, 0, 4);
                        }

                        PriceRange[] predictions = initialRanges();
                        PriceRange current = new PriceRange(range.low, range.high, 0, 4);

                        // Walks the layout from slot 0. At buy price 100, a ratio range of 0.9–1.4
                        // gives a window of 90 to 140 before offset is subtracted; an unknown slot
                        // becomes that window intersected with what it held.
                        for (int idx = 0; idx < predictions.length; idx++) {
                            int minPrice = (int) (current.low * context.getBuyPrice() + 0.99999) - current.offset;
                            int maxPrice = (int) (current.high * context.getBuyPrice() + 0.99999) - current.offset;
                            if (!isExact(this, predictions[idx], prices[idx])) {
                                float lowBound = minPrice > predictions[idx].low ? (float) minPrice : predictions[idx].low;
                                float highBound = maxPrice < predictions[idx].high ? (float) maxPrice : predictions[idx].high;
                                // A high of 0 marks a slot still at its 0–0 seed, so the window's
                                // max is used instead of the smaller of max and 0.
                                if (predictions[idx].high == 0.0f) {
                                    highBound = (float) maxPrice;
                                }
                                predictions[idx] = new PriceRange(lowBound, highBound, 0, 4);
                            } else if (predictions[idx].low < minPrice - tolerance || predictions[idx].low > maxPrice + tolerance) {
                                predictions = null;
                                break;
                            }
                            // nextRange chooses the ratio range for slot idx + 1 from the layout,
                            // stepping down from current inside decreasing phases.
                            current = nextRange(this, current, idx + 1, info);
                        }

                        // Every known price must also fit when used as the starting point
                        if (predictions != null) {
                            // Slot 0 is skipped because the first walk began there. Each later
                            // known price restarts the walk from its own ratio interval, so the
                            // slots after it are bounded by the layout rule applied to that exact
                            // price.
                            for (int priceIndex = 0; priceIndex < prices.length; priceIndex++) {
                                if (priceIndex != 0 && prices[priceIndex].intValue() != 0) {
                                    PriceRange curRange = priceRange(context.getBuyPrice(), prices[priceIndex]);
                                    PriceRange adjusted = new PriceRange(curRange.low, curRange.high, 0, 4);
                                    // segmentRanges aliases predictions, so narrowing here edits
                                    // the candidate directly, and a rejection has to null
                                    // predictions as well.
                                    PriceRange[] segmentRanges = predictions;
                                    int segment = priceIndex;
                                    while (segment < segmentRanges.length) {
                                        int minPrice = (int) (adjusted.low * context.getBuyPrice() + 0.99999) - adjusted.offset;
                                        int maxPrice = (int) (adjusted.high * context.getBuyPrice() + 0.99999) - adjusted.offset;
                                        if (!isExact(this, segmentRanges[segment], prices[segment])) {
                                            float lowBound = minPrice > segmentRanges[segment].low ? (float) minPrice : segmentRanges[segment].low;
                                            float highBound = maxPrice < segmentRanges[segment].high ? (float) maxPrice : segmentRanges[segment].high;
                                            if (segmentRanges[segment].high == 0.0f) {
                                                highBound = (float) maxPrice;
                                            }
                                            segmentRanges[segment] = new PriceRange(lowBound, highBound, 0, 4);
                                        } else if (segmentRanges[segment].low < minPrice - tolerance || segmentRanges[segment].low > maxPrice + tolerance) {
                                            segmentRanges = null;
                                            break;
                                        }
                                        segment++;
                                        adjusted = nextRange(this, adjusted, segment, info);
                                    }
                                    if (segmentRanges == null) {
                                        predictions = null;
                                        break;
                                    }
                                }
                            }
                        }

                        // containsRanges compares windows only, so of two layouts giving the same
                        // twelve windows, the first one's info is the one kept.
                        if (predictions != null && !containsRanges(candidates, predictions)) {
                            candidates.add(new Candidate(predictions, info));
                        }

                        // Equality with start ends the innermost loop after its last value, 6 −
                        // highPhase1Length.
                        if (highPhase3Length == start) {
                            break;
                        }
                        highPhase3Length = k;
                    }
                }
                // j > 3 ends this loop after decPhase1Length 3, so only lengths 2 and 3 are tried.
                if (j > 3) {
                    break;
                }
                decPhase1Length = j;
            }
            if (i > 6) {
                return candidates;
            }
            highPhase1Length = i;
        }
        return candidates;
    }

    /**
     * Runs the four searches and maps their lists by pattern. With a null basePrice,
     * mergeCandidates folds each buy price's results in per variant, so a list holds one entry per
     * variant, its windows widened to cover every buy price that fit.
     */
    public final ForecastResult predictPattern() {
        Integer basePrice = this.basePrice;
        // Used only by the null-basePrice loop below, as its first buy price.
        int buyPrice = 90;
        // A base price outside 90–110 skips the search, and every pattern gets the same empty
        // list.
        if (basePrice != null && (basePrice.intValue() < 90 || this.basePrice.intValue() > 110)) {
            List[] listArr = new List[4];
            EmptyList empty = EmptyList.INSTANCE;
            for (int i = 0; i < listArr.length; i++) {
                listArr[i] = empty;
            }
            // Returning here also skips the tolerance retry further down.
            return toPredictionOutcome(listArr);
        }
        ForecastResult result;
        if (this.basePrice == null) {
            // One accumulator per pattern, filled over all 21 buy prices. A search that returns
            // null leaves its accumulator unchanged.
            ArrayList largeSpike = new ArrayList<>();
            ArrayList smallSpike = new ArrayList<>();
            ArrayList decreasing = new ArrayList<>();
            ArrayList fluctuating = new ArrayList<>();
            while (true) {
                // i is the next buy price; the check below stops after 110, which gives 21 passes
                // from 90.
                int i = buyPrice + 1;
                PredictionContext context = new PredictionContext(buyPrice);
                mergeCandidates(largeSpike, largeSpikeCandidates(context));
                mergeCandidates(smallSpike, smallSpikeCandidates(context));
                // The falling trajectory from fluctuatingRanges goes into the decreasing
                // accumulator, and the layouts from fluctuatingCandidates go into the fluctuating
                // one.
                mergeCandidates(decreasing, toCandidates(fluctuatingRanges(context)));
                mergeCandidates(fluctuating, fluctuatingCandidates(context));
                if (i > 110) {
                    // The argument order must match toPredictionOutcome: large spike, small spike,
                    // fluctuating, decreasing.
                    result = toPredictionOutcome(largeSpike, smallSpike, fluctuating, decreasing);
                    break;
                }
                buyPrice = i;
            }
        } else {
            // basePrice is non-null here and already within 90–110, so the unboxing in
            // ContextSupplier does not meet null.
            PredictionContext predictionContext = (PredictionContext) lazyPredictions.getValue();
            result = toPredictionOutcome((List) largeSpikeCandidates(predictionContext),
                    (List) smallSpikeCandidates(predictionContext),
                    (List) fluctuatingCandidates(predictionContext),
                    toCandidates(fluctuatingRanges(predictionContext)));
        }
        // Nothing matched: retry once with a tolerance of 2
        Collection largeSpikes = result.patternEntries.get(Pattern.LARGE_SPIKE);
        // A null list counts as empty. The searches return null on a first week or when no probe
        // fits the first slot.
        if (largeSpikes == null || largeSpikes.isEmpty()) {
            Collection smallSpikes = result.patternEntries.get(Pattern.SMALL_SPIKE);
            if (smallSpikes == null || smallSpikes.isEmpty()) {
                Collection fluctuatingResults = result.patternEntries.get(Pattern.FLUCTUATING);
                if (fluctuatingResults == null || fluctuatingResults.isEmpty()) {
                    Collection decreasingResults = result.patternEntries.get(Pattern.DECREASING);
                    // The retry needs tolerance still at 0 and forceSearch false. Because
                    // tolerance is set before the recursive call, the inner call cannot retry
                    // again.
                    if ((decreasingResults == null || decreasingResults.isEmpty()) && tolerance == 0 && !forceSearch) {
                        tolerance = 2;
                        result = predictPattern();
                    }
                }
            }
        }
        return result;
    }

    /**
     * Tries peakStart 1 to 7. Slots before peakStart fall from the first slot's 0.85–0.9 range by
     * 0.05 low and 0.03 high per half-day, and from peakStart on the slots take typicalRanges in
     * order. Returns null on a first week, and also when the first slot's price lies outside
     * 0.85–0.9, even if it fits 0.9–1.4.
     */
    public final List<Candidate> largeSpikeCandidates(PredictionContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (weekData.getFirstWeek()) {
            return null;
        }
        PriceRange initialRange = new PriceRange(0.85f, 0.9f, 0, 4);
        ArrayList<Candidate> candidates = new ArrayList<>();
        // probe clips 0.85–0.9 to the first slot's price interval and alternateProbe clips
        // 0.9–1.4. With no known first price, each is a copy of its own range.
        PriceRange probe = intersectWithPrice(context, initialRange);

        PriceRange[] ranges = typicalRanges;
        PriceRange alternateProbe = intersectWithPrice(context, new PriceRange(ranges[0].low, ranges[0].high, 0, 4));

        SpikeParentData parent = null;

        // parent is set only inside the probe != null branch, so a match on alternateProbe alone
        // leaves it null and the method returns null.
        if (probe != null || alternateProbe != null) {
            // Whenever parent ends up set, primary is probe, because the inner branch requires
            // probe.
            PriceRange primary = probe == null ? alternateProbe : probe;

            if (probe != null) {
                int peakStart = 1;
                while (true) {
                    int start = peakStart + 1;
                    SpikeInfo info = new SpikeInfo(peakStart);
                    // The large-spike walk resets currentRange for each variant but does not read
                    // it.
                    currentRange = new PriceRange(0.0f, 0.0f, 0, 4);

                    PriceRange[] predictions = initialRanges();
                    PriceRange current = new PriceRange(primary.low, primary.high, 0, 4);

                    for (int idx = 0; idx < predictions.length; idx++) {
                        int minPrice = (int) (current.low * context.getBuyPrice() + 0.99999) - current.offset;
                        int maxPrice = (int) (current.high * context.getBuyPrice() + 0.99999) - current.offset;
                        if (!isExact(this, predictions[idx], prices[idx])) {
                            float lowBound = minPrice > predictions[idx].low ? (float) minPrice : predictions[idx].low;
                            float highBound = maxPrice < predictions[idx].high ? (float) maxPrice : predictions[idx].high;
                            if (predictions[idx].high == 0.0f) {
                                highBound = (float) maxPrice;
                            }
                            predictions[idx] = new PriceRange(lowBound, highBound, 0, 4);
                        } else if (predictions[idx].low < minPrice - tolerance || predictions[idx].low > maxPrice + tolerance) {
                            predictions = null;
                            break;
                        }
                        int nextIndex = idx + 1;
                        // With peakStart 3 and an unknown first price, slots 0–2 get 0.85–0.9,
                        // 0.80–0.87 and 0.75–0.84. Slots 3–7 then get 0.9–1.4, 1.4–2.0, 2.0–6.0,
                        // 1.4–2.0 and 0.9–1.4, and slots 8–11 get 0.4–0.9.
                        if (nextIndex < info.peakStart) {
                            current = new PriceRange(current.low - 0.05f, current.high - 0.03f, 0, 4);
                        } else {
                            PriceRange[] rangeContext = typicalRanges;
                            current = new PriceRange(rangeContext[nextIndex - info.peakStart].low, rangeContext[nextIndex - info.peakStart].high, 0, 4);
                        }
                    }

                    if (predictions != null) {
                        // The second pass restarts from each later known price with the same spike
                        // step rule as the first pass; segmentValues aliases predictions.
                        for (int checkIndex = 0; checkIndex < prices.length; checkIndex++) {
                            if (checkIndex != 0 && prices[checkIndex].intValue() != 0) {
                                PriceRange curRange = priceRange(context.getBuyPrice(), prices[checkIndex]);
                                PriceRange adjusted = new PriceRange(curRange.low, curRange.high, 0, 4);
                                PriceRange[] segmentValues = predictions;
                                int segment = checkIndex;
                                while (segment < segmentValues.length) {
                                    int minPrice = (int) (adjusted.low * context.getBuyPrice() + 0.99999) - adjusted.offset;
                                    int maxPrice = (int) (adjusted.high * context.getBuyPrice() + 0.99999) - adjusted.offset;
                                    if (!isExact(this, segmentValues[segment], prices[segment])) {
                                        float lowBound = minPrice > segmentValues[segment].low ? (float) minPrice : segmentValues[segment].low;
                                        float highBound = maxPrice < segmentValues[segment].high ? (float) maxPrice : segmentValues[segment].high;
                                        if (segmentValues[segment].high == 0.0f) {
                                            highBound = (float) maxPrice;
                                        }
                                        segmentValues[segment] = new PriceRange(lowBound, highBound, 0, 4);
                                    } else if (segmentValues[segment].low < minPrice - tolerance || segmentValues[segment].low > maxPrice + tolerance) {
                                        segmentValues = null;
                                        break;
                                    }
                                    int nextSegmentIndex = segment + 1;
                                    if (nextSegmentIndex < info.peakStart) {
                                        adjusted = new PriceRange(adjusted.low - 0.05f, adjusted.high - 0.03f, 0, 4);
                                    } else {
                                        PriceRange[] rangeContext = typicalRanges;
                                        adjusted = new PriceRange(rangeContext[nextSegmentIndex - info.peakStart].low, rangeContext[nextSegmentIndex - info.peakStart].high, 0, 4);
                                    }
                                    segment = nextSegmentIndex;
                                }
                                if (segmentValues == null) {
                                    predictions = null;
                                    break;
                                }
                            }
                        }
                    }

                    // Duplicates are judged by windows alone, as in the fluctuating search.
                    if (predictions != null && !containsRanges(candidates, predictions)) {
                        candidates.add(new Candidate(predictions, info));
                    }

                    // start > 7 ends the loop after peakStart 7.
                    if (start > 7) {
                        break;
                    }
                    peakStart = start;
                }
                // boundedDec receives probe and boundedPeak receives alternateProbe.
                parent = new SpikeParentData(candidates, probe, alternateProbe);
            }
        }
        if (parent == null) {
            return null;
        }

        // Handle alternate path with bounded ranges
        if (parent.boundedPeak != null && parent.boundedDec != null && weekData.getPrices()[0].getAm() != 0) {
            // candidates is rebound to a fresh list; parent still holds the first run's list,
            // which the merge below extends.
            candidates = new ArrayList<>();
            probe = intersectWithPrice(context, initialRange);
            alternateProbe = intersectWithPrice(context, new PriceRange(typicalRanges[0].low, typicalRanges[0].high, 0, 4));
            SpikeParentData extraParent = null;
            // Both probes are non-null only when the first slot's ratio interval reaches across
            // 0.9. The variants are then rerun with slot 0 walked from alternateProbe instead of
            // probe.
            if (alternateProbe != null && probe != null) {
                int peakStart = 1;
                while (true) {
                    int start = peakStart + 1;
                    SpikeInfo info = new SpikeInfo(peakStart);
                    currentRange = new PriceRange(0.0f, 0.0f, 0, 4);

                    PriceRange[] predictions = initialRanges();
                    PriceRange current = new PriceRange(alternateProbe.low, alternateProbe.high, 0, 4);

                    for (int idx = 0; idx < predictions.length; idx++) {
                        int minPrice = (int) (current.low * context.getBuyPrice() + 0.99999) - current.offset;
                        int maxPrice = (int) (current.high * context.getBuyPrice() + 0.99999) - current.offset;
                        if (!isExact(this, predictions[idx], prices[idx])) {
                            float lowBound = minPrice > predictions[idx].low ? (float) minPrice : predictions[idx].low;
                            float highBound = maxPrice < predictions[idx].high ? (float) maxPrice : predictions[idx].high;
                            if (predictions[idx].high == 0.0f) {
                                highBound = (float) maxPrice;
                            }
                            predictions[idx] = new PriceRange(lowBound, highBound, 0, 4);
                        } else if (predictions[idx].low < minPrice - tolerance || predictions[idx].low > maxPrice + tolerance) {
                            predictions = null;
                            break;
                        }
                        int nextIndex = idx + 1;
                        if (nextIndex < info.peakStart) {
                            current = new PriceRange(current.low - 0.05f, current.high - 0.03f, 0, 4);
                        } else {
                            PriceRange[] rangeContext = typicalRanges;
                            current = new PriceRange(rangeContext[nextIndex - info.peakStart].low, rangeContext[nextIndex - info.peakStart].high, 0, 4);
                        }
                    }

                    if (predictions != null) {
                        for (int checkIndex = 0; checkIndex < prices.length; checkIndex++) {
                            if (checkIndex != 0 && prices[checkIndex].intValue() != 0) {
                                PriceRange curRange = priceRange(context.getBuyPrice(), prices[checkIndex]);
                                PriceRange adjusted = new PriceRange(curRange.low, curRange.high, 0, 4);
                                PriceRange[] segmentValues = predictions;
                                int segment = checkIndex;
                                while (segment < segmentValues.length) {
                                    int minPrice = (int) (adjusted.low * context.getBuyPrice() + 0.99999) - adjusted.offset;
                                    int maxPrice = (int) (adjusted.high * context.getBuyPrice() + 0.99999) - adjusted.offset;
                                    if (!isExact(this, segmentValues[segment], prices[segment])) {
                                        float lowBound = minPrice > segmentValues[segment].low ? (float) minPrice : segmentValues[segment].low;
                                        float highBound = maxPrice < segmentValues[segment].high ? (float) maxPrice : segmentValues[segment].high;
                                        if (segmentValues[segment].high == 0.0f) {
                                            highBound = (float) maxPrice;
                                        }
                                        segmentValues[segment] = new PriceRange(lowBound, highBound, 0, 4);
                                    } else if (segmentValues[segment].low < minPrice - tolerance || segmentValues[segment].low > maxPrice + tolerance) {
                                        segmentValues = null;
                                        break;
                                    }
                                    int nextSegmentIndex = segment + 1;
                                    if (nextSegmentIndex < info.peakStart) {
                                        adjusted = new PriceRange(adjusted.low - 0.05f, adjusted.high - 0.03f, 0, 4);
                                    } else {
                                        PriceRange[] rangeContext = typicalRanges;
                                        adjusted = new PriceRange(rangeContext[nextSegmentIndex - info.peakStart].low, rangeContext[nextSegmentIndex - info.peakStart].high, 0, 4);
                                    }
                                    segment = nextSegmentIndex;
                                }
                                if (segmentValues == null) {
                                    predictions = null;
                                    break;
                                }
                            }
                        }
                    }

                    if (predictions != null && !containsRanges(candidates, predictions)) {
                        candidates.add(new Candidate(predictions, info));
                    }

                    if (start > 7) {
                        // extraParent is set only when the loop runs through peakStart 7.
                        extraParent = new SpikeParentData(candidates, probe, alternateProbe);
                        break;
                    }
                    peakStart = start;
                }
            }

            // mergeUnique adds rerun candidates whose windows differ from every first-run
            // candidate, so parent's list can grow past seven entries, to at most 14.
            if ((extraParent == null ? null : extraParent.candidates) != null) {
                List<Candidate> existing = parent.candidates;
                if (existing != null) {
                    mergeUnique(this, existing, extraParent.candidates);
                }
            }
        }
        return parent.candidates;
    }

    /**
     * Tries peakStart 0 to 7. Slots before peakStart fall by 0.05 low and 0.03 high per half-day;
     * the two slots from peakStart take 0.9–1.4; the next three rise from 1.4 toward the peak
     * bound; slot peakStart + 5 drops to 0.4–0.9; and later slots fall again. Unlike the
     * large-spike search it has no first-week check, and it still searches when only the 0.9–1.4
     * probe fits.
     */
    public final List<Candidate> smallSpikeCandidates(PredictionContext context) {
        PriceRange initialRange = new PriceRange(0.4f, 0.9f, 0, 4);
        ArrayList<Candidate> candidates = new ArrayList<>();
        PriceRange probe = intersectWithPrice(context, initialRange);

        PriceRange[] ranges = alternateRanges;
        PriceRange alternateProbe = intersectWithPrice(context, new PriceRange(ranges[0].low, ranges[0].high, 0, 4));

        List<Candidate> result = null;
        SpikeParentData parent = null;

        if (probe != null || alternateProbe != null) {
            // primary falls back to alternateProbe when the first slot's price lies outside
            // 0.4–0.9 but inside 0.9–1.4.
            PriceRange primary = probe == null ? alternateProbe : probe;

            int peakStart = 0;
            while (true) {
                int start = peakStart + 1;
                SpikeInfo info = new SpikeInfo(peakStart);
                currentRange = new PriceRange(0.0f, 0.0f, 0, 4);

                PriceRange[] predictions = initialRanges();
                PriceRange current = new PriceRange(primary.low, primary.high, 0, 4);

                for (int idx = 0; idx < predictions.length; idx++) {
                    int minPrice = (int) (current.low * context.getBuyPrice() + 0.99999) - current.offset;
                    int maxPrice = (int) (current.high * context.getBuyPrice() + 0.99999) - current.offset;
                    if (!isExact(this, predictions[idx], prices[idx])) {
                        float lowBound = minPrice > predictions[idx].low ? (float) minPrice : predictions[idx].low;
                        float highBound = maxPrice < predictions[idx].high ? (float) maxPrice : predictions[idx].high;
                        if (predictions[idx].high == 0.0f) {
                            highBound = (float) maxPrice;
                        }
                        predictions[idx] = new PriceRange(lowBound, highBound, 0, 4);
                    } else if (predictions[idx].low < minPrice - tolerance || predictions[idx].low > maxPrice + tolerance) {
                        predictions = null;
                        break;
                    }
                    // With peak 2 and no known prices: slot 0 gets 0.4–0.9 and slot 1 gets
                    // 0.35–0.87; slots 2–3 get 0.9–1.4; slots 4–6 get 1.4–2.0; slot 7 gets
                    // 0.4–0.9; and slots 8–11 fall to 0.35–0.87, 0.30–0.84, 0.25–0.81 and
                    // 0.20–0.78.
                    int nextIndex = idx + 1;
                    int peak = info.peakStart;
                    if (nextIndex >= peak) {
                        int risingIndex = peak + 2;
                        if (nextIndex < risingIndex) {
                            PriceRange[] rangeValues = alternateRanges;
                            int rangeIndex = nextIndex - peak;
                            current = new PriceRange(rangeValues[rangeIndex].low, rangeValues[rangeIndex].high, 0, 4);
                        } else {
                            int decStart = peak + 5;
                            if (nextIndex < decStart) {
                                int peakIndex = peak + 3;
                                PriceRange peakRange;
                                // The price at peak + 3 sets peakRange only if its ratio interval
                                // lies wholly inside 1.4–2.0; otherwise, or when that price is
                                // unknown, 1.4–2.0 is used. At buy price 100, a price of 180 gives
                                // about 1.79–1.80, so the peak high becomes about 1.8.
                                if (prices[peakIndex].intValue() != 0) {
                                    peakRange = priceRange(context.getBuyPrice(), prices[peakIndex]);
                                    if (!(peakRange.high <= 2.0f) || !(peakRange.low >= 1.4f)) {
                                        peakRange = new PriceRange(1.4f, 2.0f, 0, 4);
                                    }
                                } else {
                                    peakRange = new PriceRange(1.4f, 2.0f, 0, 4);
                                }
                                // currentRange carries the peak range to the lines below, which
                                // read only its high.
                                currentRange = peakRange;
                                // high is the upper ratio of the known price at peak + 2, or 1.4
                                // when that price is unknown. It becomes the lower bound of slot
                                // peak + 3, so that slot starts no lower than what the slot before
                                // it implies.
                                float high = prices[risingIndex].intValue() != 0 ? priceRange(context.getBuyPrice(), prices[risingIndex].intValue()).high : 1.4f;
                                if (nextIndex == risingIndex) {
                                    // Slots peak + 2 and peak + 4 share the range from 1.4 up to
                                    // the peak high, built with the three-argument PriceRange
                                    // constructor.
                                    current = new PriceRange(1.4f, currentRange.high, 1);
                                } else if (nextIndex == peakIndex) {
                                    current = new PriceRange(high, currentRange.high, 0, 4);
                                } else {
                                    current = new PriceRange(1.4f, currentRange.high, 1);
                                }
                            } else if (nextIndex == decStart) {
                                // Slot peak + 5 restarts the fall at 0.4–0.9, and each slot after
                                // it steps down from the previous range.
                                current = new PriceRange(0.4f, 0.9f, 0, 4);
                            } else {
                                current = new PriceRange(current.low - 0.05f, current.high - 0.03f, 0, 4);
                            }
                        }
                    } else {
                        // Before peakStart the range falls by 0.05 low and 0.03 high per half-day,
                        // as in the large-spike search.
                        current = new PriceRange(current.low - 0.05f, current.high - 0.03f, 0, 4);
                    }
                }

                if (predictions != null) {
                    // The second pass restarts from each later known price with the same step rule
                    // as the first, writing into predictions through segmentValues.
                    for (int checkIndex = 0; checkIndex < prices.length; checkIndex++) {
                        if (checkIndex != 0 && prices[checkIndex].intValue() != 0) {
                            PriceRange curRange = priceRange(context.getBuyPrice(), prices[checkIndex]);
                            PriceRange adjusted = new PriceRange(curRange.low, curRange.high, 0, 4);
                            PriceRange[] segmentValues = predictions;
                            int segment = checkIndex;
                            while (segment < segmentValues.length) {
                                int minPrice = (int) (adjusted.low * context.getBuyPrice() + 0.99999) - adjusted.offset;
                                int maxPrice = (int) (adjusted.high * context.getBuyPrice() + 0.99999) - adjusted.offset;
                                if (!isExact(this, segmentValues[segment], prices[segment])) {
                                    float lowBound = minPrice > segmentValues[segment].low ? (float) minPrice : segmentValues[segment].low;
                                    float highBound = maxPrice < segmentValues[segment].high ? (float) maxPrice : segmentValues[segment].high;
                                    if (segmentValues[segment].high == 0.0f) {
                                        highBound = (float) maxPrice;
                                    }
                                    segmentValues[segment] = new PriceRange(lowBound, highBound, 0, 4);
                                } else if (segmentValues[segment].low < minPrice - tolerance || segmentValues[segment].low > maxPrice + tolerance) {
                                    segmentValues = null;
                                    break;
                                }
                                segment++;
                                int peak = info.peakStart;
                                if (segment >= peak) {
                                    int risingIndex = peak + 2;
                                    if (segment < risingIndex) {
                                        PriceRange[] rangeValues = alternateRanges;
                                        int rangeIndex = segment - peak;
                                        adjusted = new PriceRange(rangeValues[rangeIndex].low, rangeValues[rangeIndex].high, 0, 4);
                                    } else {
                                        int decStart = peak + 5;
                                        if (segment < decStart) {
                                            int peakIndex = peak + 3;
                                            PriceRange peakRange;
                                            if (prices[peakIndex].intValue() != 0) {
                                                peakRange = priceRange(context.getBuyPrice(), prices[peakIndex]);
                                                if (!(peakRange.high <= 2.0f) || !(peakRange.low >= 1.4f)) {
                                                    peakRange = new PriceRange(1.4f, 2.0f, 0, 4);
                                                }
                                            } else {
                                                peakRange = new PriceRange(1.4f, 2.0f, 0, 4);
                                            }
                                            // Overwrites the shared currentRange while re-walking,
                                            // just as the first pass does.
                                            currentRange = peakRange;
                                            float high = prices[risingIndex].intValue() != 0 ? priceRange(context.getBuyPrice(), prices[risingIndex].intValue()).high : 1.4f;
                                            if (segment == risingIndex) {
                                                adjusted = new PriceRange(1.4f, currentRange.high, 1);
                                            } else if (segment == peakIndex) {
                                                adjusted = new PriceRange(high, currentRange.high, 0, 4);
                                            } else {
                                                adjusted = new PriceRange(1.4f, currentRange.high, 1);
                                            }
                                        } else if (segment == decStart) {
                                            adjusted = new PriceRange(0.4f, 0.9f, 0, 4);
                                        } else {
                                            adjusted = new PriceRange(adjusted.low - 0.05f, adjusted.high - 0.03f, 0, 4);
                                        }
                                    }
                                } else {
                                    adjusted = new PriceRange(adjusted.low - 0.05f, adjusted.high - 0.03f, 0, 4);
                                }
                            }
                            if (segmentValues == null) {
                                predictions = null;
                                break;
                            }
                        }
                    }
                }

                if (predictions != null && !containsRanges(candidates, predictions)) {
                    candidates.add(new Candidate(predictions, info));
                }

                // When only alternateProbe fits and the first price is known, the loop stops after
                // peakStart 0, the one layout whose slot 0 already sits in 0.9–1.4; otherwise it
                // runs through peakStart 7.
                if (alternateProbe != null && probe == null && weekData.getPrices()[0].getAm() != 0 || start > 7) {
                    parent = new SpikeParentData(candidates, probe, alternateProbe);
                    break;
                }
                peakStart = start;
            }
        }
        if (parent == null) {
            return null;
        }

        // Handle alternate path with bounded ranges
        if (parent.boundedPeak != null && parent.boundedDec != null && weekData.getPrices()[0].getAm() != 0) {
            // candidates is rebound; parent keeps the first run's list for the merge below.
            candidates = new ArrayList<>();
            probe = intersectWithPrice(context, initialRange);
            alternateProbe = intersectWithPrice(context, new PriceRange(alternateRanges[0].low, alternateRanges[0].high, 0, 4));
            SpikeParentData extraParent = null;
            // Reached only when both probes fit and the first price is known. Because probe is
            // non-null here, the break below fires only at start > 7, so this rerun tries
            // peakStart 0 to 7 from alternateProbe.
            if (alternateProbe != null) {
                int peakStart = 0;
                while (true) {
                    int start = peakStart + 1;
                    SpikeInfo info = new SpikeInfo(peakStart);
                    currentRange = new PriceRange(0.0f, 0.0f, 0, 4);

                    PriceRange[] predictions = initialRanges();
                    PriceRange current = new PriceRange(alternateProbe.low, alternateProbe.high, 0, 4);

                    for (int idx = 0; idx < predictions.length; idx++) {
                        int minPrice = (int) (current.low * context.getBuyPrice() + 0.99999) - current.offset;
                        int maxPrice = (int) (current.high * context.getBuyPrice() + 0.99999) - current.offset;
                        if (!isExact(this, predictions[idx], prices[idx])) {
                            float lowBound = minPrice > predictions[idx].low ? (float) minPrice : predictions[idx].low;
                            float highBound = maxPrice < predictions[idx].high ? (float) maxPrice : predictions[idx].high;
                            if (predictions[idx].high == 0.0f) {
                                highBound = (float) maxPrice;
                            }
                            predictions[idx] = new PriceRange(lowBound, highBound, 0, 4);
                        } else if (predictions[idx].low < minPrice - tolerance || predictions[idx].low > maxPrice + tolerance) {
                            predictions = null;
                            break;
                        }
                        int nextIndex = idx + 1;
                        int peak = info.peakStart;
                        if (nextIndex >= peak) {
                            int risingIndex = peak + 2;
                            if (nextIndex < risingIndex) {
                                PriceRange[] rangeValues = alternateRanges;
                                int rangeIndex = nextIndex - peak;
                                current = new PriceRange(rangeValues[rangeIndex].low, rangeValues[rangeIndex].high, 0, 4);
                            } else {
                                int decStart = peak + 5;
                                if (nextIndex < decStart) {
                                    int peakIndex = peak + 3;
                                    PriceRange peakRange;
                                    if (prices[peakIndex].intValue() != 0) {
                                        peakRange = priceRange(context.getBuyPrice(), prices[peakIndex]);
                                        if (!(peakRange.high <= 2.0f) || !(peakRange.low >= 1.4f)) {
                                            peakRange = new PriceRange(1.4f, 2.0f, 0, 4);
                                        }
                                    } else {
                                        peakRange = new PriceRange(1.4f, 2.0f, 0, 4);
                                    }
                                    currentRange = peakRange;
                                    float high = prices[risingIndex].intValue() != 0 ? priceRange(context.getBuyPrice(), prices[risingIndex].intValue()).high : 1.4f;
                                    if (nextIndex == risingIndex) {
                                        current = new PriceRange(1.4f, currentRange.high, 1);
                                    } else if (nextIndex == peakIndex) {
                                        current = new PriceRange(high, currentRange.high, 0, 4);
                                    } else {
                                        current = new PriceRange(1.4f, currentRange.high, 1);
                                    }
                                } else if (nextIndex == decStart) {
                                    current = new PriceRange(0.4f, 0.9f, 0, 4);
                                } else {
                                    current = new PriceRange(current.low - 0.05f, current.high - 0.03f, 0, 4);
                                }
                            }
                        } else {
                            current = new PriceRange(current.low - 0.05f, current.high - 0.03f, 0, 4);
                        }
                    }

                    if (predictions != null) {
                        for (int checkIndex = 0; checkIndex < prices.length; checkIndex++) {
                            if (checkIndex != 0 && prices[checkIndex].intValue() != 0) {
                                PriceRange curRange = priceRange(context.getBuyPrice(), prices[checkIndex]);
                                PriceRange adjusted = new PriceRange(curRange.low, curRange.high, 0, 4);
                                PriceRange[] segmentValues = predictions;
                                int segment = checkIndex;
                                while (segment < segmentValues.length) {
                                    int minPrice = (int) (adjusted.low * context.getBuyPrice() + 0.99999) - adjusted.offset;
                                    int maxPrice = (int) (adjusted.high * context.getBuyPrice() + 0.99999) - adjusted.offset;
                                    if (!isExact(this, segmentValues[segment], prices[segment])) {
                                        float lowBound = minPrice > segmentValues[segment].low ? (float) minPrice : segmentValues[segment].low;
                                        float highBound = maxPrice < segmentValues[segment].high ? (float) maxPrice : segmentValues[segment].high;
                                        if (segmentValues[segment].high == 0.0f) {
                                            highBound = (float) maxPrice;
                                        }
                                        segmentValues[segment] = new PriceRange(lowBound, highBound, 0, 4);
                                    } else if (segmentValues[segment].low < minPrice - tolerance || segmentValues[segment].low > maxPrice + tolerance) {
                                        segmentValues = null;
                                        break;
                                    }
                                    segment++;
                                    int peak = info.peakStart;
                                    if (segment >= peak) {
                                        int risingIndex = peak + 2;
                                        if (segment < risingIndex) {
                                            PriceRange[] rangeValues = alternateRanges;
                                            int rangeIndex = segment - peak;
                                            adjusted = new PriceRange(rangeValues[rangeIndex].low, rangeValues[rangeIndex].high, 0, 4);
                                        } else {
                                            int decStart = peak + 5;
                                            if (segment < decStart) {
                                                int peakIndex = peak + 3;
                                                PriceRange peakRange;
                                                if (prices[peakIndex].intValue() != 0) {
                                                    peakRange = priceRange(context.getBuyPrice(), prices[peakIndex]);
                                                    if (!(peakRange.high <= 2.0f) || !(peakRange.low >= 1.4f)) {
                                                        peakRange = new PriceRange(1.4f, 2.0f, 0, 4);
                                                    }
                                                } else {
                                                    peakRange = new PriceRange(1.4f, 2.0f, 0, 4);
                                                }
                                                currentRange = peakRange;
                                                float high = prices[risingIndex].intValue() != 0 ? priceRange(context.getBuyPrice(), prices[risingIndex].intValue()).high : 1.4f;
                                                if (segment == risingIndex) {
                                                    adjusted = new PriceRange(1.4f, currentRange.high, 1);
                                                } else if (segment == peakIndex) {
                                                    adjusted = new PriceRange(high, currentRange.high, 0, 4);
                                                } else {
                                                    adjusted = new PriceRange(1.4f, currentRange.high, 1);
                                                }
                                            } else if (segment == decStart) {
                                                adjusted = new PriceRange(0.4f, 0.9f, 0, 4);
                                            } else {
                                                adjusted = new PriceRange(adjusted.low - 0.05f, adjusted.high - 0.03f, 0, 4);
                                            }
                                        }
                                    } else {
                                        adjusted = new PriceRange(adjusted.low - 0.05f, adjusted.high - 0.03f, 0, 4);
                                    }
                                }
                                if (segmentValues == null) {
                                    predictions = null;
                                    break;
                                }
                            }
                        }
                    }

                    if (predictions != null && !containsRanges(candidates, predictions)) {
                        candidates.add(new Candidate(predictions, info));
                    }

                    if (probe == null && weekData.getPrices()[0].getAm() != 0 || start > 7) {
                        extraParent = new SpikeParentData(candidates, probe, alternateProbe);
                        break;
                    }
                    peakStart = start;
                }
            }
            if (extraParent != null) {
                result = extraParent.candidates;
            }
            // result is assigned only from extraParent, so whenever it is non-null, extraParent is
            // too.
            if (result != null) {
                List<Candidate> existing = parent.candidates;
                if (existing != null) {
                    mergeUnique(this, existing, extraParent.candidates);
                }
            }
        }
        // Returns the first run's list, extended by any distinct rerun candidates.
        return parent.candidates;
    }

    /**
     * Returns true when some candidate in list has ranges equal position by position under
     * Intrinsics.areEqual.
     * ranges must be at least as long as each candidate's array; all of them hold 12 here.
     */
    public final boolean containsRanges(List list, PriceRange[] ranges) {
        // An empty list gives false, so the first surviving candidate of any search is always
        // added.
        for (Object obj : list) {
            boolean allEqual = true;
            int i = 0;
            for (PriceRange range : ((Candidate) obj).ranges) {
                int idx = i;
                i++;
                if (!Intrinsics.areEqual(range, ranges[idx])) {
                    allEqual = false;
                }
            }
            if (allEqual) {
                return true;
            }
        }
        return false;
    }

    /**
     * Walks a falling ratio range from fromIndex, 0.05 low and 0.03 high lower per half-day, and
     * narrows ranges in place. It returns the same array, or null on a conflict, in which case the
     * array may already be partly narrowed. Starting from 0.85–0.9 at buy price 100, the windows
     * are about 85–90, 80–87 and 75–84 before offset is subtracted.
     */
    public final PriceRange[] narrowRanges(PredictionContext context, PriceRange base, int fromIndex, PriceRange[] ranges) {
        PriceRange current = new PriceRange(base.low, base.high, 0, 4);

        for (int idx = fromIndex; idx < ranges.length; idx++) {
            int minPrice = (int) (current.low * context.getBuyPrice() + 0.99999) - current.offset;
            int maxPrice = (int) (current.high * context.getBuyPrice() + 0.99999) - current.offset;

            if (!isExact(this, ranges[idx], prices[idx])) {
                float lowBound = minPrice > ranges[idx].low ? (float) minPrice : ranges[idx].low;
                float highBound = maxPrice < ranges[idx].high ? (float) maxPrice : ranges[idx].high;
                if (ranges[idx].high == 0.0f) {
                    highBound = (float) maxPrice;
                }
                ranges[idx] = new PriceRange(lowBound, highBound, 0, 4);
            } else if (ranges[idx].low < minPrice - tolerance || ranges[idx].low > maxPrice + tolerance) {
                return null;
            }
            current = new PriceRange(current.low - 0.05f, current.high - 0.03f, 0, 4);
        }
        return ranges;
    }

    /**
     * The incoming list is left alone when candidates is null. A candidate whose info matches an
     * existing one under Intrinsics.areEqual widens that entry's ranges in place to the union of
     * low and high.
     * Any other candidate is appended.
     */
    public final void mergeCandidates(List<Candidate> list, List<Candidate> candidates) {
        if (candidates == null) {
            return;
        }

        for (Candidate candidate : candidates) {
            Candidate existing = null;
            // The lookup is linear and compares info only. A large-spike SpikeInfo would match a
            // small-spike one with the same peakStart, so predictPattern keeps the patterns in
            // separate lists.
            for (Candidate other : list) {
                if (Intrinsics.areEqual(other.info, candidate.info)) {
                    existing = other;
                    break;
                }
            }
            if (existing != null) {
                int index = 0;
                for (PriceRange range : existing.ranges) {
                    // Widens existing.ranges slot by slot in place; for example, an existing
                    // 90–120 and a new 95–130 become 90–130.
                    int current = index++;
                    PriceRange newRange = candidate.ranges[current];
                    float lowBound = newRange.low < range.low ? newRange.low : range.low;
                    float highBound = newRange.high > range.high ? newRange.high : range.high;
                    existing.ranges[current] = new PriceRange(lowBound, highBound, 0, 4);
                }
            } else {
                // The candidate object itself is stored, so a later widening changes the ranges
                // array it came with.
                list.add(candidate);
            }
        }
    }

    /**
     * Needs at least four lists, taken by position: 0 is large spike, 1 small spike, 2 fluctuating
     * and 3 decreasing. weekData's last pattern is passed along with the map.
     */
    public final ForecastResult toPredictionOutcome(List<Candidate>... lists) {
        return new ForecastResult(MapsKt.mapOf(new Pair[]{
                new Pair<>(Pattern.LARGE_SPIKE, lists[0]),
                new Pair<>(Pattern.SMALL_SPIKE, lists[1]),
                new Pair<>(Pattern.FLUCTUATING, lists[2]),
                new Pair<>(Pattern.DECREASING, lists[3])
        }), weekData.getLastPattern());
    }

    /**
     * Clips range to the ratio interval of the first slot's price, or returns a copy of range when
     * that price is unknown; null means the two do not overlap. At buy price 100, a price of 88
     * gives about 0.87–0.88, which clips 0.85–0.9 down to that interval and misses 0.9–1.4
     * entirely.
     */
    public final PriceRange intersectWithPrice(PredictionContext context, PriceRange range) {
        PriceRange priceRange = prices[0].intValue() != 0 ? priceRange(context.getBuyPrice(), prices[0]) : range;
        if (priceRange.low < range.low && priceRange.high < range.low) {
            return null;
        }
        if (priceRange.high > range.high && priceRange.low > range.high) {
            return null;
        }
        return new PriceRange(priceRange.low < range.low ? range.low : priceRange.low, priceRange.high > range.high ? range.high : priceRange.high, 0, 4);
    }

    /**
     * Static forms that take the predictor explicitly; this one forwards to priceRange.
     */
    public static final PriceRange rangeFor(PricePredictor predictor, int buyPrice, int price) {
        return predictor.priceRange(buyPrice, price);
    }

    /**
     * Returns the predictor's own array rather than a copy, so writes through it change what later
     * searches read.
     */
    public static final Integer[] pricesOf(PricePredictor predictor) {
        return predictor.prices;
    }

    public static final PriceRange currentRangeOf(PricePredictor predictor) {
        return predictor.currentRange;
    }

    public static final int toleranceOf(PricePredictor predictor) {
        return predictor.tolerance;
    }

    /**
     * Rounds up by adding 0.99999 and truncating: 1.2 gives 2 and 2.0 gives 2. A fraction under
     * 0.00001 is dropped, and truncation toward zero turns −1.5 into 0.
     */
    public static final int roundUp(PricePredictor predictor, float value) {
        return (int) (value + 0.99999f);
    }

    /**
     * The next spike variant resets currentRange to 0–0, replacing whatever is set here.
     */
    public static final void setCurrentRange(PricePredictor predictor, PriceRange range) {
        predictor.currentRange = range;
    }

    /**
     * Wraps one trajectory as a single candidate. NoAdditionInfo(false, 1) has bit 1 set, so none
     * is true and every such info equals every other, which lets mergeCandidates fold all buy
     * prices' decreasing results into one entry.
     */
    public final List toCandidates(PriceRange[] ranges) {
        return ranges == null ? null : CollectionsKt.listOf(new Candidate(ranges, new NoAdditionInfo(false, 1)));
    }

    /**
     * Gives the ratio interval that maps back to price under the round-up step: low is (price −
     * 0.99999) / basePrice and high is (price + 0.00001) / basePrice, each truncated to 7
     * decimals. At buy price 100, a price of 120 gives about 1.1900001–1.2000001.
     */
    public final PriceRange priceRange(int basePrice, int price) {
        return new PriceRange((float) ((int) ((((float) price) - 0.99999f) / ((float) basePrice) * 1.0E7f)) / 1.0E7f, (float) ((int) ((((float) price) + 0.00001f) / ((float) basePrice) * 1.0E7f)) / 1.0E7f, 0, 4);
    }

    /**
     * Returns a fresh twelve-slot array on each call, so every variant narrows its own copy.
     * Unknown slots hold 0–0 and known slots hold the point [p, p] in whole prices, which isExact
     * recognises.
     */
    public final PriceRange[] initialRanges() {
        PriceRange[] ranges = new PriceRange[]{
                new PriceRange(0.0f, 0.0f, 0, 4),
                new PriceRange(0.0f, 0.0f, 0, 4),
                new PriceRange(0.0f, 0.0f, 0, 4),
                new PriceRange(0.0f, 0.0f, 0, 4),
                new PriceRange(0.0f, 0.0f, 0, 4),
                new PriceRange(0.0f, 0.0f, 0, 4),
                new PriceRange(0.0f, 0.0f, 0, 4),
                new PriceRange(0.0f, 0.0f, 0, 4),
                new PriceRange(0.0f, 0.0f, 0, 4),
                new PriceRange(0.0f, 0.0f, 0, 4),
                new PriceRange(0.0f, 0.0f, 0, 4),
                new PriceRange(0.0f, 0.0f, 0, 4),
        };
        int i = 0;
        // The loop unboxes every entry of prices, so a null entry would throw a
        // NullPointerException here.
        for (int price : prices) {
            int idx = i++;
            if (price != 0) {
                ranges[idx] = new PriceRange((float) price, (float) price, 0, 4);
            }
        }
        return ranges;
    }

    /**
     * One trajectory: twelve whole-price windows plus the info that names its variant.
     * mergeCandidates may widen the windows in place.
     */
    public static final class Candidate {
        public final PriceRange[] ranges;
        public final AdditionalInfo info;

        public Candidate(PriceRange[] ranges, AdditionalInfo info) {
            this.ranges = ranges;
            this.info = info;
        }
    }

    /**
     * A spike search's first-run candidates together with its two first-slot probes. The spike
     * methods read the probes only to decide whether to rerun from the alternate probe.
     */
    public static final class SpikeParentData {
        public final List<Candidate> candidates;
        public final PriceRange boundedDec;
        public final PriceRange boundedPeak;

        public SpikeParentData(List<Candidate> list, PriceRange priceRange, PriceRange priceRange2) {
            this.candidates = list;
            this.boundedDec = priceRange;
            this.boundedPeak = priceRange2;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SpikeParentData)) {
                return false;
            }
            SpikeParentData spikeParentData = (SpikeParentData) obj;
            if (Intrinsics.areEqual(this.candidates, spikeParentData.candidates) && Intrinsics.areEqual(this.boundedDec, spikeParentData.boundedDec) && Intrinsics.areEqual(this.boundedPeak, spikeParentData.boundedPeak)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Combines candidates, boundedDec and boundedPeak with factor 31, with a null field
            // counting as 0, consistent with equals.
            List<Candidate> list = this.candidates;
            int i = 0;
            int hashCode = (list != null ? list.hashCode() : 0) * 31;
            PriceRange priceRange = this.boundedDec;
            int hashCode2 = (hashCode + (priceRange != null ? priceRange.hashCode() : 0)) * 31;
            PriceRange priceRange2 = this.boundedPeak;
            if (priceRange2 != null) {
                i = priceRange2.hashCode();
            }
            return hashCode2 + i;
        }

        @Override
        public String toString() {
            return new StringBuilder("SpikeParentData(list=").append(this.candidates)
                    .append(", boundedDecCase=").append(this.boundedDec)
                    .append(", boundedPeakCase=").append(this.boundedPeak)
                    .append(')').toString();
        }
    }

    public interface AdditionalInfo {}

    /**
     * Names one fluctuating layout. Equal lengths make equal infos, which is how mergeCandidates
     * matches the same layout across buy prices.
     */
    public static final class FluctuatingInfo implements AdditionalInfo {
        public final int highPhase1Length;
        public final int decPhase1Length;
        public final int highPhase3Length;

        public FluctuatingInfo(int highPhase1Length, int decPhase1Length, int highPhase3Length) {
            this.highPhase1Length = highPhase1Length;
            this.decPhase1Length = decPhase1Length;
            this.highPhase3Length = highPhase3Length;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FluctuatingInfo)) {
                return false;
            }
            FluctuatingInfo fluctuatingInfo = (FluctuatingInfo) obj;
            return this.highPhase1Length == fluctuatingInfo.highPhase1Length && this.decPhase1Length == fluctuatingInfo.decPhase1Length && this.highPhase3Length == fluctuatingInfo.highPhase3Length;
        }

        @Override
        public int hashCode() {
            // For example, lengths (2, 3, 1) hash to (62 + 3) × 31 + 1 = 2016.
            return ((this.highPhase1Length * 31) + this.decPhase1Length) * 31 + this.highPhase3Length;
        }

        @Override
        public String toString() {
            return new StringBuilder("FluctuatingAdditionalInfo(highPhase1Length=").append(this.highPhase1Length)
                    .append(", decPhase1Length=").append(this.decPhase1Length)
                    .append(", highPhase3Length=").append(this.highPhase3Length)
                    .append(')').toString();
        }
    }

    public static final class SpikeInfo implements AdditionalInfo {
        /**
         * The slot where the spike ranges begin: 1 to 7 for the large-spike search and 0 to 7 for
         * the small-spike one.
         */
        public final int peakStart;

        public SpikeInfo(int i) {
            this.peakStart = i;
        }

        public final int getPeakStart() {
            return this.peakStart;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof SpikeInfo) {
                return this.peakStart == ((SpikeInfo) obj).peakStart;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The hash is peakStart itself, which stays consistent with equals.
            return this.peakStart;
        }

        @Override
        public String toString() {
            return new StringBuilder("SpikedditionalInfo(peakStart=").append(this.peakStart)
                    .append(')').toString();
        }
    }

    public static final class NoAdditionInfo implements AdditionalInfo {
        public final boolean none;

        public NoAdditionInfo() {
            this(false, 1);
        }

        public NoAdditionInfo(boolean z, int i) {
            // Bit 1 of i forces none to true regardless of z, so both constructors shown here give
            // true; z is kept only when i is even.
            this.none = (i & 1) != 0 ? true : z;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof NoAdditionInfo) {
                return this.none == ((NoAdditionInfo) obj).none;
            }
            return false;
        }

        @Override
        public int hashCode() {
            int value = this.none ? 1 : 0;
            // Yields 1 when none is true and 0 otherwise.
            return value != 0 ? 1 : value;
        }

        @Override
        public String toString() {
            return new StringBuilder("NoAdditionInfo(none=").append(this.none)
                    .append(')').toString();
        }
    }

    /** The buy price that one search runs with. */
    public static final class PredictionContext {
        private final int buyPrice;

        public PredictionContext(int buyPrice) {
            this.buyPrice = buyPrice;
        }

        public final int getBuyPrice() {
            return buyPrice;
        }
    }

    /** Makes the context of a predictor's fixed base price, on first use. */
    public static final class ContextSupplier implements kotlin.jvm.functions.Function0<PredictionContext> {
        private final PricePredictor predictor;

        public ContextSupplier(PricePredictor predictor) {
            this.predictor = predictor;
        }

        @Override
        public PredictionContext invoke() {
            // Unboxes basePrice, so this must run only when basePrice is non-null, which
            // predictPattern ensures before calling getValue.
            return new PredictionContext(predictor.basePrice);
        }
    }

    /**
     * Carries no state, and its constructor ignores the marker argument, null included.
     */
    public static final class Placeholder {
        public Placeholder(DefaultConstructorMarker marker) {
        }
    }
}
