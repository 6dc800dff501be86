/*
 * Holds no state and is shared through one static instance. Each click needs a non-null view
 * inside a navigation host, or the controller lookup throws; at the start destination navigateUp
 * has nothing to pop.
 */
package app.tasks;

import android.view.View;

import at.welvenex.turnipcalculator.ui.TutorialFragment;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.Navigation;

/**
 * Calls {@code navigateUp()} on the navigation controller of the clicked view.
 */
public final class TutorialNavigateClickListener implements View.OnClickListener {
   public static final TutorialNavigateClickListener instance = new TutorialNavigateClickListener();
   public TutorialNavigateClickListener() {
      super();
   }
   @Override public final void onClick(View view) {
      int defaultIndex = TutorialFragment.defaultIndex;
      Intrinsics.checkNotNullExpressionValue(view, "it");
      Navigation.findNavController(view).navigateUp();
   }
}
