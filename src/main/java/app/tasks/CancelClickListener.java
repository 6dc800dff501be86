package app.tasks;

import android.content.DialogInterface;

import at.welvenex.turnipcalculator.ui.NewPredictionFragment;

import kotlin.jvm.internal.Intrinsics;

import functions.NoArgFunction;

/**
 * Cancelling only clears. Nothing is saved, and the fragment's follow-up callback is not invoked.
 */
public final class CancelClickListener implements DialogInterface.OnClickListener {
   public final NoArgFunction clearCallback;
   @Override public final void onClick(final DialogInterface dialogInterface, final int i) {
      NoArgFunction $clearCallback = clearCallback;
      int zeroFlag = NewPredictionFragment.zeroFlag;
      Intrinsics.checkNotNullParameter($clearCallback, "$clearCallback");
      $clearCallback.invoke();
   }
   public CancelClickListener(final NoArgFunction $clearCallback) {
      super();
      clearCallback = $clearCallback;
   }
}
