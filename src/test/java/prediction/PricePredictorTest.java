/*
 * Feeds hand-picked weeks to PricePredictor and checks the pattern shares, entry counts and price
 * ranges in the ForecastResult it returns. week() spreads up to twelve half-day prices over six
 * WeekdayData, Monday AM first, with 0 for unknown. The cases cover a week with a single matching
 * pattern, buy prices inside and outside the accepted range, and a missing buy price tried over
 * every value. They also cover the first-week flag and the retry with a wider tolerance.
 */
package prediction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import at.welvenex.turnipcalculator.data.Pattern;
import at.welvenex.turnipcalculator.data.TurnipWeekData;
import at.welvenex.turnipcalculator.data.WeekdayData;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import turnip.forecast.ForecastDetailItem;
import turnip.forecast.ForecastResult;

public class PricePredictorTest {

    /** halfDays: Monday AM first, 0 for unknown, up to twelve. */
    private static TurnipWeekData week(Integer base, boolean firstWeek, Pattern last, int... halfDays) {
        // copyOf pads with zeros or truncates to exactly twelve, so index 2d is day d's AM and
        // 2d+1 its PM; for example, 130 at index 2 is Tuesday AM.
        int[] p = Arrays.copyOf(halfDays, 12);
        WeekdayData[] days = new WeekdayData[6];
        for (int d = 0; d < 6; d++) days[d] = new WeekdayData(p[2 * d], p[2 * d + 1]);
        return new TurnipWeekData(base, days, last, firstWeek);
    }

    /**
     * Counts in the fixed order large spike, small spike, decreasing, fluctuating, which the array
     * indexes below rely on.
     */
    private static int[] counts(ForecastResult r) {
        return new int[]{r.getEntryCount(Pattern.LARGE_SPIKE), r.getEntryCount(Pattern.SMALL_SPIKE),
                r.getEntryCount(Pattern.DECREASING), r.getEntryCount(Pattern.FLUCTUATING)};
    }

    private static PriceRange r(float low, float high) {
        return new PriceRange(low, high);
    }

    @Test
    public void largeSpikeWeekGivesItsSharesAndItem() {
        // 0.88 and 0.84 of 100 decrease, then 1.3 and 1.8 rise: only a large spike from Tuesday AM fits
        ForecastResult result = new PricePredictor(week(100, false, Pattern.FLUCTUATING, 88, 84, 130, 180)).predictPattern();
        assertEquals(100, result.getPatternShare(Pattern.LARGE_SPIKE));
        assertEquals(0, result.getPatternShare(Pattern.SMALL_SPIKE));
        assertEquals(0, result.getPatternShare(Pattern.DECREASING));
        assertEquals(0, result.getPatternShare(Pattern.FLUCTUATING));
        List<ForecastDetailItem> items = new ArrayList<>();
        result.addPriceItems(items, Pattern.LARGE_SPIKE, 0);
        result.addPriceItems(items, Pattern.SMALL_SPIKE, 0);
        result.addPriceItems(items, Pattern.DECREASING, 0);
        result.addPriceItems(items, Pattern.FLUCTUATING, 0);
        assertEquals(1, items.size());
        ForecastDetailItem item = items.get(0);
        assertEquals(Pattern.LARGE_SPIKE, item.pattern);
        assertEquals(100f, item.probability, 0f);
        // Known half days come back as exact ranges (88 to 88, and so on), and from Wednesday AM
        // on come the predicted large-spike ranges for base 100.
        assertEquals(Arrays.asList(r(88, 88), r(84, 84), r(130, 130), r(180, 180), r(200, 600), r(140, 200),
                r(90, 140), r(40, 90), r(40, 90), r(40, 90), r(40, 90), r(40, 90)), Arrays.asList(item.prices));
    }

    @Test
    public void basePriceBelow90FindsNothing() {
        // 79 of 89 or of 90 both start a decreasing week, but 89 is outside 90-110
        ForecastResult outside = new PricePredictor(week(89, false, Pattern.UNKNOWN, 79)).predictPattern();
        assertEquals("[0, 0, 0, 0]", Arrays.toString(counts(outside)));
        assertEquals(0, outside.getPatternShare(Pattern.DECREASING));
        assertNull(outside.toPattern());
        // At base 90 the same Monday AM of 79 gives one decreasing entry.
        assertEquals(1, new PricePredictor(week(90, false, Pattern.UNKNOWN, 79)).predictPattern().getEntryCount(Pattern.DECREASING));
    }

    @Test
    public void noBasePriceTriesEveryBuyPrice() {
        // 95 starts a decreasing or large spike week only for buy prices 105-110
        TurnipWeekData week = week(null, false, Pattern.UNKNOWN, 95);
        // A null buy price tries every value: 7 large-spike entries and 1 decreasing entry fit.
        int[] all = counts(new PricePredictor(week, null).predictPattern());
        assertEquals(7, all[0]);
        assertEquals(1, all[2]);
        // Fixing the buy price at 100 leaves neither pattern.
        int[] at100 = counts(new PricePredictor(week, 100).predictPattern());
        assertEquals(0, at100[0]);
        assertEquals(0, at100[2]);
    }

    @Test
    public void firstWeekIsASmallSpike() {
        // With the first-week flag only small-spike entries remain, so that pattern takes the
        // whole share.
        ForecastResult first = new PricePredictor(week(null, true, Pattern.SMALL_SPIKE, 88), null).predictPattern();
        assertEquals(0, first.getEntryCount(Pattern.LARGE_SPIKE) + first.getEntryCount(Pattern.DECREASING)
                + first.getEntryCount(Pattern.FLUCTUATING));
        assertEquals(Pattern.SMALL_SPIKE, first.toPattern());
        assertEquals(100, first.getPatternShare(Pattern.SMALL_SPIKE));
        // Without the flag, the same data gives a null toPattern().
        assertNull(new PricePredictor(week(null, false, Pattern.SMALL_SPIKE, 88), null).predictPattern().toPattern());
    }

    @Test
    public void retriesWithToleranceTwoWhenNothingMatches() {
        // Monday PM 88 after 89 is 2 above a decreasing week's 86 and 2 below a spike's 90
        TurnipWeekData week = week(100, false, Pattern.UNKNOWN, 89, 88);
        PricePredictor predictor = new PricePredictor(week);
        ForecastResult result = predictor.predictPattern();
        // No pattern fits exactly, so the predictor raises its tolerance to 2 and then finds one
        // decreasing entry.
        assertEquals(2, predictor.tolerance);
        assertEquals(1, result.getEntryCount(Pattern.DECREASING));
        assertEquals("[0, 0, 0, 0]", Arrays.toString(counts(new PricePredictor(week, true, null, 4).predictPattern())));
    }
}
