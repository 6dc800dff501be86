/*
 * Suspend lambda that sorts a list of forecast rows by one of three modes and returns the sorted
 * copy. Mode 1 orders by probability and mode 3 by pattern likelihood when the fragment has a
 * forecast. Every other case, including mode 3 without a forecast, orders by best price. The body
 * has no suspension point, so invokeSuspend finishes in one step and invoke() can call it
 * directly.
 */
package app.tasks;

import at.welvenex.turnipcalculator.ui.ResultFragment;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import turnip.forecast.ForecastDetailItem;

import kotlin.Unit;

import java.util.List;

@DebugMetadata(c = "at.welvenex.turnipcalculator.ui.ResultFragment$getSortedList$2", f = "ResultFragment.kt", l = {}, m = "invokeSuspend")
public final class SortedListSuspendFunction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final int mode;
   public final List<ForecastDetailItem> items;
   public final ResultFragment fragment;
   @Override public Object invoke(Object p1, Object p2) {
      // Each call builds a fresh instance bound to the given continuation, so no state is shared
      // between calls.
      return new SortedListSuspendFunction(mode, items, fragment, (Continuation) p2).invokeSuspend(Unit.INSTANCE);
   }
   @Override public final Object invokeSuspend(final Object result) {
      // A failed resume result is rethrown before any sorting starts.
      ResultKt.throwOnFailure(result);
         if (mode == 1) {
            return CollectionsKt.sortedWith(items, new ValueComparator<Object>());
         }
         // Without a forecast every pattern would score 0 in PatternValueComparator, so price
         // order is used instead.
         if (mode == 3 && fragment.forecast != null) {
            return CollectionsKt.sortedWith(items, new PatternValueComparator<Object>(fragment));
         }
         return CollectionsKt.sortedWith(items, new ScoreComparator<Object>());
   }
   public SortedListSuspendFunction(final int $mode, final List<ForecastDetailItem> $items, final ResultFragment $fragment, final Continuation $continuation) {
      super(2, $continuation);
      mode = $mode;
      items = $items;
      fragment = $fragment;
   }
   // Builds an instance without a continuation, for direct calls through invoke().
   public SortedListSuspendFunction(final int $mode, final List<ForecastDetailItem> $items, final ResultFragment $fragment) {
      this($mode, $items, $fragment, null);
   }
   /** Sorts at once and returns the sorted list. */
   @SuppressWarnings("unchecked")
   public final List<ForecastDetailItem> invoke() {
      return (List<ForecastDetailItem>) invokeSuspend(Unit.INSTANCE);
   }
   @Override public final Continuation<Unit> create(final Object value, final Continuation<?> completion) {
      // Copies the captured mode, items and fragment into a new instance tied to completion; the
      // value argument is not used.
      return (Continuation<Unit>) (Continuation) new SortedListSuspendFunction(mode, items, fragment, completion);
   }
}
