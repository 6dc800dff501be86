/*
 * Called with a chosen HistoryData entry, it loads the entry's name and week data into the
 * prediction fragment and then switches the main pager to its first page. Both fragments are
 * captured at construction. When the prediction fragment has unsaved changes, loading is deferred
 * to a LoadEntryCallback handed to the save dialog, but the page switch happens right away in
 * either case.
 */
package app.tasks;

import at.welvenex.turnipcalculator.data.HistoryData;
import at.welvenex.turnipcalculator.data.TurnipWeekData;
import at.welvenex.turnipcalculator.ui.MainFragment;
import at.welvenex.turnipcalculator.ui.NewPredictionFragment;

import bindings.MainFragmentBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import java.util.Objects;

public final class HistorySelectLambda extends Lambda implements Function1 {
   public final MainFragment mainFragment;
   public final NewPredictionFragment newPredictionFragment;
   @Override public Object invoke(final Object p1) {
      final HistoryData entry = (HistoryData) p1;
      Intrinsics.checkNotNullParameter(entry, "it");
      MainFragment this$0 = mainFragment;
      NewPredictionFragment predictionFragment = newPredictionFragment;
      Objects.requireNonNull(this$0);
      String name = entry.getName();
      TurnipWeekData data = entry.getData();
      Objects.requireNonNull(predictionFragment);
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(data, "data");
      // Unsaved input is offered for saving before the selected entry is loaded
      if (predictionFragment.dataChanged) {
         predictionFragment.showSaveDialog(new LoadEntryCallback(predictionFragment, data, name));
      } else {
         // With no unsaved changes the entry is applied directly, and dataChanged is reset so the
         // freshly loaded data counts as unchanged.
         predictionFragment.restoreData(data);
         predictionFragment.setSaveName(name);
         predictionFragment.setDataChanged(false);
      }
      // binding is a late-initialised property; reading it before the main fragment has set it
      // throws instead of going on with null.
      MainFragmentBinding binding = this$0.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      // Page 0 is selected even while the save dialog may still be open.
      binding.pager.setCurrentItem(0);
      return Unit.INSTANCE;
   }
   public HistorySelectLambda(final MainFragment $mainFragment, final NewPredictionFragment $newPredictionFragment) {
      super(1);
      mainFragment = $mainFragment;
      newPredictionFragment = $newPredictionFragment;
   }
}
