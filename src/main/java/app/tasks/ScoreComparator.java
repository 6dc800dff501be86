/*
 * Orders forecast rows by the high end of their best price, highest first, by passing b before a
 * to compareValues.
 */
package app.tasks;

import kotlin.comparisons.ComparisonsKt;

import turnip.forecast.ForecastDetailItem;

import java.util.Comparator;

public final class ScoreComparator<T> implements Comparator {
   @Override public final int compare(final Object a, final Object b) {
      return ComparisonsKt.compareValues(((ForecastDetailItem) b).getBestPrice().high, ((ForecastDetailItem) a).getBestPrice().high);
   }
}
