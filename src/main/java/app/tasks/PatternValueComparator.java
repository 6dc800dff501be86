/*
 * Orders forecast rows by how likely their pattern is, highest first, taking each pattern's value
 * from the result fragment's current forecast. It reads fragment.forecast on every comparison
 * instead of caching it.
 */
package app.tasks;

import at.welvenex.turnipcalculator.ui.ResultFragment;

import kotlin.comparisons.ComparisonsKt;

import turnip.forecast.ForecastDetailItem;
import turnip.forecast.ForecastProbabilities;

import java.util.Comparator;

public final class PatternValueComparator<T> implements Comparator {
   public final ResultFragment fragment;
   @Override public final int compare(final Object a, final Object b) {
      Integer secondValue;
      // b's value is looked up first; any pattern other than the three named cases counts as large
      // spike.
      switch (((ForecastDetailItem) b).pattern) {
         default: {
            ForecastProbabilities forecast = fragment.forecast;
            // A missing forecast gives 0, so with no forecast all rows compare equal and keep
            // their existing order in a stable sort.
            secondValue = ((forecast == null) ? 0 : forecast.largeSpike);
            break;
         }
         case FLUCTUATING: {
            ForecastProbabilities forecast2 = fragment.forecast;
            secondValue = ((forecast2 == null) ? 0 : forecast2.fluctuating);
            break;
         }
         case DECREASING: {
            ForecastProbabilities forecast3 = fragment.forecast;
            secondValue = ((forecast3 == null) ? 0 : forecast3.decreasing);
            break;
         }
         case SMALL_SPIKE: {
            ForecastProbabilities forecast4 = fragment.forecast;
            secondValue = ((forecast4 == null) ? 0 : forecast4.smallSpike);
            break;
         }
      }
      Integer firstValue;
      switch (((ForecastDetailItem)a).pattern) {
         default: {
            ForecastProbabilities forecast = fragment.forecast;
            firstValue = ((forecast == null) ? 0 : forecast.largeSpike);
            break;
         }
         case FLUCTUATING: {
            ForecastProbabilities forecast5 = fragment.forecast;
            firstValue = ((forecast5 == null) ? 0 : forecast5.fluctuating);
            break;
         }
         case DECREASING: {
            ForecastProbabilities forecast6 = fragment.forecast;
            firstValue = ((forecast6 == null) ? 0 : forecast6.decreasing);
            break;
         }
         case SMALL_SPIKE: {
            ForecastProbabilities forecast7 = fragment.forecast;
            firstValue = ((forecast7 == null) ? 0 : forecast7.smallSpike);
            break;
         }
      }
      // The arguments are swapped to sort in descending order. For example, with fluctuating at 40
      // and decreasing at 25, a fluctuating a against a decreasing b gives compareValues(25, 40) <
      // 0, so fluctuating comes first.
      return ComparisonsKt.compareValues(secondValue, firstValue);
   }
   public PatternValueComparator(final ResultFragment $fragment) {
      super();
      fragment = $fragment;
   }
}
