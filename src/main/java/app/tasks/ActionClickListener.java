/*
 * A single click listener serves three screens, and the constructor used decides which. On a plain
 * view it navigates from the main screen to the tutorial. On the about screen it builds and shows
 * an ad consent form. On the prediction screen it asks for confirmation before deleting the
 * current state. Each constructor fixes kind and target together, and onClick casts target back to
 * the type that kind implies.
 */
package app.tasks;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.Navigation;

import at.welvenex.turnipcalculator.R;
import at.welvenex.turnipcalculator.ui.AboutFragment;
import at.welvenex.turnipcalculator.ui.NewPredictionFragment;

import app.history.ConsentFormCallback;
import app.history.GdprConsentChecker;

import kotlin.jvm.internal.Intrinsics;

import com.google.ads.consent.ConsentForm;

import contexts.ContextWrappers;

import kotlin.jvm.internal.Ref;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Objects;

public final class ActionClickListener implements View.OnClickListener {
   /**
    * Holds 0, 1 or 2 and is set only by the constructors; any value other than 0 or 1 reaches the
    * default branch, which expects a NewPredictionFragment.
    */
   public final int kind;
   /**
    * Holds a View, an AboutFragment or a NewPredictionFragment to match kind; if the two do not
    * match, the cast in onClick fails.
    */
   public final Object target;
   @Override public final void onClick(View view) {
      switch (kind) {
         case 0: {
            View $view = (View) target;
            Intrinsics.checkNotNullParameter($view, "$view");
            ActionOnlyNavDirections action = new ActionOnlyNavDirections(R.id.action_mainFragment_to_tutorialFragment);
            // The navigation controller is looked up from the stored view, so that view must sit
            // inside a navigation host when it is clicked.
            Navigation.findNavController($view).navigate(action);
            return;
         }
         case 1: {
            AboutFragment aboutFragment = (AboutFragment) target;
            Intrinsics.checkNotNullParameter(aboutFragment, "this$0");
            GdprConsentChecker consentChecker = aboutFragment.consentChecker;
            // The context handed to the form builder is the fragment's context passed through
            // ContextWrappers.wrap.
            Context context = ContextWrappers.wrap(aboutFragment.requireContext());
            // The listener keeps the fragment so it can show a toast there once the form reports a
            // consent status.
            ConsentStatusListener listener = new ConsentStatusListener(aboutFragment);
            Objects.requireNonNull(consentChecker);
            URL privacyUrl = null;
            try {
               privacyUrl = new URL("http://www.privacy-host.example/turnipPrivacyPolicy.html");
            }
            catch (MalformedURLException ex) {
               ex.printStackTrace();
            }
            // The box exists before the form so the callback can be built first. Its element is
            // empty until the form has been constructed.
            Ref.ObjectRef formRef = new Ref.ObjectRef<>();
            ConsentForm.Builder builder = new ConsentForm.Builder(context, privacyUrl);
            builder.g(new ConsentFormCallback(formRef, listener));
            builder.i();
            builder.h();
            ConsentForm form = new ConsentForm(builder, null);
            // formRef is filled right after construction and before the form is shown, so the
            // callback that was handed to the builder earlier can reach the form.
            formRef.element = form;
            form.g();
            return;
         }
         default: {
            NewPredictionFragment predictionFragment = (NewPredictionFragment) target;
            Context context2 = predictionFragment.requireContext();
            // Wrapping the fragment context with the light dialog style gives the confirmation
            // dialog that theme.
            ContextThemeWrapper context3 = new ContextThemeWrapper(context2, R.style.LightDialogTheme);
            AlertDialog.Builder builder2 = new AlertDialog.Builder(context3);
            // Title, message and discard button are set on the builder
            String title = predictionFragment.getString(R.string.title_delete);
            builder2.setTitle(title);
            String message = predictionFragment.getString(R.string.text_delete_state);
            builder2.setMessage(message);
            // Confirming hands the fragment to DeleteConfirmListener, which opens the fragment's
            // save dialog with a DeleteStateCallback.
            builder2.setPositiveButton(predictionFragment.getString(R.string.title_delete), new DeleteConfirmListener(predictionFragment));
            String discardText = predictionFragment.getString(R.string.button_discard);
            // The discard button gets the shared do-nothing listener, so pressing it only closes
            // the dialog.
            NoOpDialogListener noOpListener = NoOpDialogListener.instance;
            builder2.setNegativeButton(discardText, noOpListener);
            builder2.create().show();
            return;
         }
      }
   }
   /**
    * Each constructor sets the kind that matches its parameter type: 0 for a view, 1 for the about
    * screen and 2 for the prediction screen.
    */
   public ActionClickListener(final View $runOnClick) {
      super();
      kind = 0;
      this.target = $runOnClick;
   }
   public ActionClickListener(final AboutFragment target) {
      super();
      kind = 1;
      this.target = target;
   }
   public ActionClickListener(final NewPredictionFragment target) {
      super();
      kind = 2;
      this.target = target;
   }
}
