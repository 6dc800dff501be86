/*
 * Orders forecast rows by probability, highest first, because b is passed before a to
 * compareValues.
 */
package app.tasks;

import kotlin.comparisons.ComparisonsKt;

import turnip.forecast.ForecastDetailItem;

import java.util.Comparator;

public final class ValueComparator<T> implements Comparator {
   @Override public final int compare(final Object a, final Object b) {
      return ComparisonsKt.compareValues(((ForecastDetailItem) b).probability, ((ForecastDetailItem) a).probability);
   }
}
