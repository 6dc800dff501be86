/*
 * Dialog button listener that does nothing, shared through one static instance; it is used where a
 * button should only close the dialog.
 */
package app.tasks;

import android.content.DialogInterface;

public final class NoOpDialogListener implements DialogInterface.OnClickListener {
   public static final NoOpDialogListener instance = new NoOpDialogListener();
   public NoOpDialogListener() {
      super();
   }
   @Override public final void onClick(final DialogInterface dialogInterface, final int which) {
   }
}
