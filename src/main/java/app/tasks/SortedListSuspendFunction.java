package app.tasks;

import at.welvenex.turnipcalculator.ui.ResultFragment;

import coroutines.ContinuationHandle;

import functions.TwoArgFunction;

import helpers.RuntimeHelpers;

import listutil.ListSorting;

import suspension.DebugInfo;
import suspension.SuspendBlock;

import turnip.forecast.ForecastDetailItem;

import unit.UnitValue;

import java.util.List;

/**
 * A suspend block that returns the forecast items sorted; mode selects the ordering.
 */
@DebugInfo(c = "at.welvenex.turnipcalculator.ui.ResultFragment$getSortedList$2", f = "ResultFragment.kt", l = {}, m = "invokeSuspend")
public final class SortedListSuspendFunction extends SuspendBlock implements TwoArgFunction {
   public final int mode;
   public final List<ForecastDetailItem> items;
   public final ResultFragment fragment;
   // Builds a fresh block bound to continuation p2 and runs it at once with Unit as the result.
   @Override public Object invoke(Object p1, Object p2) {
      return new SortedListSuspendFunction(mode, items, fragment, (ContinuationHandle) p2).invokeSuspend(UnitValue.INSTANCE);
   }
   @Override public final Object invokeSuspend(final Object result) {
      RuntimeHelpers.throwOnFailure(result);
         // Mode 1 sorts by probability, highest first.
         if (mode == 1) {
            return ListSorting.sortedWith(items, new ValueComparator<Object>());
         }
         // Mode 3 sorts by pattern likelihood only while a forecast exists. Without one, mode 3
         // falls back to best price like every other mode.
         if (mode == 3 && fragment.forecast != null) {
            return ListSorting.sortedWith(items, new PatternValueComparator<Object>(fragment));
         }
         return ListSorting.sortedWith(items, new ScoreComparator<Object>());
   }
   public SortedListSuspendFunction(final int $mode, final List<ForecastDetailItem> $items, final ResultFragment $fragment, final ContinuationHandle $continuation) {
      super(2, $continuation);
      mode = $mode;
      items = $items;
      fragment = $fragment;
   }
   public SortedListSuspendFunction(final int $mode, final List<ForecastDetailItem> $items, final ResultFragment $fragment) {
      this($mode, $items, $fragment, null);
   }
   /** Sorts at once and returns the sorted list. */
   @SuppressWarnings("unchecked")
   public final List<ForecastDetailItem> invoke() {
      return (List<ForecastDetailItem>) invokeSuspend(UnitValue.INSTANCE);
   }
   @Override public final ContinuationHandle<UnitValue> create(final Object value, final ContinuationHandle<?> completion) {
      return (ContinuationHandle<UnitValue>) (ContinuationHandle) new SortedListSuspendFunction(mode, items, fragment, completion);
   }
}
