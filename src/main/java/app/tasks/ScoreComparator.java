package app.tasks;

import ordering.ValueOrder;

import turnip.forecast.ForecastDetailItem;

import java.util.Comparator;

/**
 * Sorts by best price, highest first, because b is compared against a.
 */
public final class ScoreComparator<T> implements Comparator {
   @Override public final int compare(final Object a, final Object b) {
      return ValueOrder.compare(((ForecastDetailItem) b).getBestPrice().high, ((ForecastDetailItem) a).getBestPrice().high);
   }
}
