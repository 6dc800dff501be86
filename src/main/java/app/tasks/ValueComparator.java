package app.tasks;

import ordering.ValueOrder;

import turnip.forecast.ForecastDetailItem;

import java.util.Comparator;

/**
 * Sorts by probability, descending, because b is compared against a.
 */
public final class ValueComparator<T> implements Comparator {
   @Override public final int compare(final Object a, final Object b) {
      return ValueOrder.compare(((ForecastDetailItem) b).probability, ((ForecastDetailItem) a).probability);
   }
}
