/*
 * Confirm button of the save-name dialog. It reads the typed name, starts a SaveHistoryCoroutine
 * with that name in the prediction fragment's lifecycle scope, notifies the fragment's callback
 * and finally runs the clear callback. The coroutine is only launched here, so the callback and
 * the clear step may run before the save finishes.
 */
package app.tasks;

import android.content.DialogInterface;
import android.text.Editable;
import android.widget.EditText;

import at.welvenex.turnipcalculator.ui.NewPredictionFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;

public final class InputConfirmListener implements DialogInterface.OnClickListener {
   public final Function0 clearCallback;
   public final EditText input;
   public final NewPredictionFragment fragment;
   @Override public final void onClick(final DialogInterface dialogInterface, final int i) {
      NewPredictionFragment this$0 = fragment;
      EditText $input = input;
      Function0 $clearCallback = clearCallback;
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intrinsics.checkNotNullParameter($input, "$input");
      Intrinsics.checkNotNullParameter($clearCallback, "$clearCallback");
      Editable text = $input.getText();
      // A null text becomes an empty name instead of failing; no trimming or length check happens
      // here.
      String value = ((text != null) ? text.toString() : "");
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this$0), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveHistoryCoroutine(this$0, value));
      // callback is optional; when it is null, only the clear step follows the launch.
      Function1 callback = this$0.callback;
      if (callback != null) {
         callback.invoke(Unit.INSTANCE);
      }
      // Runs last, after the save has been launched and the callback has been notified.
      $clearCallback.invoke();
   }
   public InputConfirmListener(final NewPredictionFragment $fragment, final EditText $input, final Function0 $clearCallback) {
      super();
      fragment = $fragment;
      input = $input;
      clearCallback = $clearCallback;
   }
}
