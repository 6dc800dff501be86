/*
 * One-argument function that, when invoked with Unit, starts a HistoryUpdateCoroutine in the
 * history fragment's lifecycle scope, so the reload is cancelled if that lifecycle is destroyed.
 * It returns Unit at once without waiting for the coroutine.
 */
package app.tasks;

import at.welvenex.turnipcalculator.ui.HistoryFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;

import java.util.Objects;

public final class HistoryReloadLambda extends Lambda implements Function1 {
   public final HistoryFragment historyFragment;
   @Override public Object invoke(final Object p1) {
      // The argument must be a Unit; anything else fails the cast before the null check.
      Intrinsics.checkNotNullParameter((Unit) p1, "it");
      HistoryFragment fragment = this.historyFragment;
      Objects.requireNonNull(fragment);
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HistoryUpdateCoroutine(fragment, false, null));
      return Unit.INSTANCE;
   }
   public HistoryReloadLambda(final HistoryFragment $historyFragment) {
      super(1);
      historyFragment = $historyFragment;
   }
}
