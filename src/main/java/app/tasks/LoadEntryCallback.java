package app.tasks;

import at.welvenex.turnipcalculator.data.TurnipWeekData;
import at.welvenex.turnipcalculator.ui.NewPredictionFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Runs once the save dialog is answered: loads the picked history entry into the prediction page
 * under its name, with nothing changed since.
 */
public final class LoadEntryCallback extends Lambda implements Function0 {
   public final NewPredictionFragment predictionFragment;
   public final TurnipWeekData data;
   public final String name;
   @Override public Object invoke() {
      predictionFragment.restoreData(data);
      predictionFragment.setSaveName(name);
      predictionFragment.setDataChanged(false);
      return Unit.INSTANCE;
   }
   public LoadEntryCallback(final NewPredictionFragment $predictionFragment, final TurnipWeekData $data, final String $name) {
      super(0);
      predictionFragment = $predictionFragment;
      data = $data;
      name = $name;
   }
}
