package app.tasks;

import at.welvenex.turnipcalculator.ui.HistoryFragment;

import kotlin.jvm.internal.Intrinsics;

import functions.OneArgFunction;

import helpers.RuntimeHelpers;

import jvmsupport.LambdaBase;

import support.Coroutines;

import unit.UnitValue;

import java.util.Objects;

/**
 * Ignores its Unit argument and relaunches the history update in the fragment's lifecycle scope,
 * so the job is tied to the fragment's lifecycle.
 */
public final class HistoryReloadLambda extends LambdaBase implements OneArgFunction {
   public final HistoryFragment historyFragment;
   @Override public Object invoke(final Object p1) {
      Intrinsics.checkNotNullParameter((kotlin.Unit) p1, "it");
      HistoryFragment fragment = this.historyFragment;
      Objects.requireNonNull(fragment);
      Coroutines.launch(RuntimeHelpers.lifecycleScope(fragment), null, null, new HistoryUpdateCoroutine(fragment, false, null), 3, null);
      return UnitValue.INSTANCE;
   }
   public HistoryReloadLambda(final HistoryFragment $historyFragment) {
      super(1);
      historyFragment = $historyFragment;
   }
}
