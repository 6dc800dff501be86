/*
 * Holds no state and is shared through one static instance, so any number of views can use it. The
 * clicked view must be non-null and inside a navigation host, or the controller lookup throws.
 */
package app.tasks;

import android.view.View;

import at.welvenex.turnipcalculator.ui.ResultFragment;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.Navigation;

/**
 * Navigates up with the navigation controller of the clicked view.
 */
public final class NavigateUpClickListener implements View.OnClickListener {
   public static final NavigateUpClickListener instance = new NavigateUpClickListener();
   public NavigateUpClickListener() {
      super();
   }
   @Override public final void onClick(View view) {
      int DEFAULT_FLAGS = ResultFragment.DEFAULT_FLAGS;
      Intrinsics.checkNotNullExpressionValue(view, "it");
      Navigation.findNavController(view).navigateUp();
   }
}
