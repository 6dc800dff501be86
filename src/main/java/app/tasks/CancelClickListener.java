/*
 * Runs a stored zero-argument callback when any dialog button it is attached to is pressed,
 * ignoring which dialog and button fired it; a null callback throws on click.
 */
package app.tasks;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class CancelClickListener implements DialogInterface.OnClickListener {
   public final Function0 clearCallback;
   @Override public final void onClick(final DialogInterface dialogInterface, final int i) {
      Function0 $clearCallback = clearCallback;
      Intrinsics.checkNotNullParameter($clearCallback, "$clearCallback");
      $clearCallback.invoke();
   }
   public CancelClickListener(final Function0 $clearCallback) {
      super();
      clearCallback = $clearCallback;
   }
}
