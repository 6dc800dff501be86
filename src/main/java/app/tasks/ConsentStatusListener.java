/*
 * Receives the result of the consent form built on the about screen and tells the user, with a
 * long toast, that their ad preferences changed. Only the fragment is stored, and the reported
 * status and ad-free choice do not change the message.
 */
package app.tasks;

import android.content.Context;
import android.widget.Toast;

import at.welvenex.turnipcalculator.R;
import at.welvenex.turnipcalculator.ui.AboutFragment;

import kotlin.jvm.internal.Intrinsics;

import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentStatus;

public final class ConsentStatusListener extends ConsentFormListener {
   public final AboutFragment fragment;
   @Override public void a(final ConsentStatus consentStatus, final Boolean userPrefersAdFree) {
      userPrefersAdFree.booleanValue();
         Intrinsics.checkNotNullParameter(consentStatus, "consentStatus");
         // requireContext throws if the fragment is no longer attached when the result arrives.
         Context context = this.fragment.requireContext();
         CharSequence text = this.fragment.getString(R.string.toast_text_ad_preferences_changed);
         Toast.makeText(context, text, Toast.LENGTH_LONG).show();
   }
   public ConsentStatusListener(final AboutFragment $fragment) {
      super();
      fragment = $fragment;
   }
}
