package app.tasks;

import android.content.DialogInterface;
import android.text.Editable;
import android.widget.EditText;

import at.welvenex.turnipcalculator.ui.NewPredictionFragment;

import kotlin.jvm.internal.Intrinsics;

import functions.NoArgFunction;
import functions.OneArgFunction;

import helpers.RuntimeHelpers;

import support.Coroutines;

import unit.UnitValue;

/**
 * The confirm button of the save dialog saves under the typed name, then runs the fragment's
 * follow-up and the clear callback.
 */
public final class InputConfirmListener implements DialogInterface.OnClickListener {
   public final NoArgFunction clearCallback;
   public final EditText input;
   public final NewPredictionFragment fragment;
   @Override public final void onClick(final DialogInterface dialogInterface, final int i) {
      NewPredictionFragment this$0 = fragment;
      EditText $input = input;
      NoArgFunction $clearCallback = clearCallback;
      int zeroFlag = NewPredictionFragment.zeroFlag;
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intrinsics.checkNotNullParameter($input, "$input");
      Intrinsics.checkNotNullParameter($clearCallback, "$clearCallback");
      Editable text = $input.getText();
      // Null text becomes an empty name instead of failing.
      String value = ((text != null) ? text.toString() : "");
      // The save runs as a coroutine, and the calls below do not wait for it to finish.
      Coroutines.launch(RuntimeHelpers.lifecycleScope(this$0), null, null, new SaveHistoryCoroutine(this$0, value), 3, null);
      OneArgFunction callback = this$0.callback;
      if (callback != null) {
         callback.invoke(UnitValue.INSTANCE);
      }
      // Clearing runs on every confirm, whether or not a follow-up callback was set.
      $clearCallback.invoke();
   }
   public InputConfirmListener(final NewPredictionFragment $fragment, final EditText $input, final NoArgFunction $clearCallback) {
      super();
      fragment = $fragment;
      input = $input;
      clearCallback = $clearCallback;
   }
}
