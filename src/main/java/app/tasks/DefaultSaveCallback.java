package app.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The save dialog's follow-up when the save button opened it: nothing more to do.
 */
public final class DefaultSaveCallback implements Function0<Unit> {
   public static final DefaultSaveCallback instance = new DefaultSaveCallback();

   @Override public Unit invoke() {
      return Unit.INSTANCE;
   }
}
