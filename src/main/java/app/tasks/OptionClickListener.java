/*
 * Click listener for three option buttons. On the about screen it either starts an in-app purchase
 * or shows the open-source notices dialog. On the prediction screen it opens the save dialog with
 * the default callback. The AboutFragment constructor takes kind from the caller, with 0 meaning
 * purchase and 1 meaning notices, while the prediction constructor always sets 2.
 */
package app.tasks;

import android.content.Context;
import android.view.View;

import at.welvenex.turnipcalculator.R;
import at.welvenex.turnipcalculator.ui.AboutFragment;
import at.welvenex.turnipcalculator.ui.NewPredictionFragment;

import billing.BillingManager;
import billing.LaunchPurchaseTask;

import kotlin.jvm.internal.Intrinsics;

import com.android.billingclient.api.SkuDetails;

import de.psdev.licensesdialog.LicensesDialog;
import de.psdev.licensesdialog.licenses.ApacheSoftwareLicense20;
import de.psdev.licensesdialog.model.Notice;
import de.psdev.licensesdialog.model.Notices;

public final class OptionClickListener implements View.OnClickListener {
   /**
    * Kinds 0 and 1 need an AboutFragment target; any other value casts target to
    * NewPredictionFragment.
    */
   public final int kind;
   public final Object target;
   @Override public final void onClick(View view) {
      switch (this.kind) {
         case 0: {
            AboutFragment aboutFragment = (AboutFragment) target;
            Intrinsics.checkNotNullParameter(aboutFragment, "this$0");
            BillingManager billingState = aboutFragment.billingState;
            // The purchase starts only when billing state exists and its product details have
            // loaded; otherwise the click does nothing.
            if (billingState != null) {
               SkuDetails skuDetails = billingState.skuDetails;
               if (skuDetails != null) {
                  // The launch task is run through executeWhenConnected, so it waits for the
                  // billing connection rather than running straight away.
                  billingState.executeWhenConnected(new LaunchPurchaseTask(skuDetails, billingState));
               }
            }
            return;
         }
         case 1: {
            AboutFragment aboutFragment = (AboutFragment) target;
            Intrinsics.checkNotNullParameter(aboutFragment, "this$0");
            // Three notices, each under the Apache License 2.0, are added in the order they should
            // be listed.
            Notices notices = new Notices();
            Notice notice = new Notice("MPAndroidChart", "https://github.com/chart-maintainer/MPAndroidChart", "Jordan Sample", new ApacheSoftwareLicense20());
            notices.addNotice(notice);
            Notice notice2 = new Notice("Licence Dialog", "https://github.com/dialog-maintainer/LicensesDialog", "Casey Sample", new ApacheSoftwareLicense20());
            notices.addNotice(notice2);
            Notice notice3 = new Notice("Smart App Rate", "https://github.com/codemybrainsout/smart-app-rate", "Code My Brains Out", new ApacheSoftwareLicense20());
            notices.addNotice(notice3);
            Context context = aboutFragment.requireContext();
            // The title, close text and style all come from string resources of the fragment's
            // context.
            String title = context.getString(R.string.notices_title);
            String closeText = context.getString(R.string.notices_close);
            String string = context.getString(R.string.notices_default_style);
            // The notices are rendered to a single string with the default style when the dialog
            // is built.
            LicensesDialog.Builder notices2 = new LicensesDialog.Builder(context).setNotices(notices).setShowFullLicenseText(false).setIncludeOwnLicense(false).setNoticesCssStyle(string);
            LicensesDialog licensesDialog = notices2.setTitle(title).setCloseText(closeText).build();
            // build returns the LicensesDialog, and its create gives the platform dialog that is
            // then shown.
            licensesDialog.create().show();
            return;
         }
         default: {
            NewPredictionFragment this$0 = (NewPredictionFragment) target;
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            // The save dialog receives the shared DefaultSaveCallback instance instead of a
            // fragment-specific callback.
            this$0.showSaveDialog(DefaultSaveCallback.instance);
            return;
         }
      }
   }
   /**
    * The caller chooses kind here, and it must be 0 or 1 for this target.
    */
   public OptionClickListener(final AboutFragment target, final int kind) {
      super();
      this.kind = kind;
      this.target = target;
   }
   public OptionClickListener(final NewPredictionFragment target) {
      super();
      kind = 2;
      this.target = target;
   }
}
