/*
 * Positive-button listener for the delete confirmation. It opens the prediction fragment's save
 * dialog and passes it a DeleteStateCallback bound to the same fragment.
 */
package app.tasks;

import android.content.DialogInterface;

import at.welvenex.turnipcalculator.ui.NewPredictionFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
   public final NewPredictionFragment fragment;
   @Override public final void onClick(final DialogInterface dialogInterface, final int i) {
      NewPredictionFragment this$0 = fragment;
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.showSaveDialog(new DeleteStateCallback(this$0));
   }
   public DeleteConfirmListener(final NewPredictionFragment $fragment) {
      super();
      fragment = $fragment;
   }
}
