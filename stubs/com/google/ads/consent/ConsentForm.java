// Stand-in for com.google.ads.consent.ConsentForm (Google ad-consent SDK, not served): a plain dialog, no web form.
package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;

import java.net.URL;

/** Asks the user for ad consent in a simple dialog and reports its close to the listener. */
public class ConsentForm {
    private final Builder builder;
    private ConsentStatus chosen = ConsentStatus.UNKNOWN;

    /** Builds the form from the builder; the second argument is unused. */
    public ConsentForm(Builder builder, Object unused) {
        this.builder = builder;
    }

    /** Loads the form: there is nothing to fetch, so it is loaded at once. */
    public void g() {
        if (builder.listener != null) {
            builder.listener.onConsentFormLoaded();
        }
    }

    /** Shows the options the builder asked for; closing the dialog reports the choice. */
    public void show() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(builder.context)
                .setTitle("Ad consent")
                .setMessage("Privacy policy: " + builder.privacyUrl);
        if (builder.personalized) {
            dialog.setPositiveButton("Personalized ads", (d, which) -> chosen = ConsentStatus.PERSONALIZED);
        }
        if (builder.nonPersonalized) {
            dialog.setNegativeButton("Non-personalized ads", (d, which) -> chosen = ConsentStatus.NON_PERSONALIZED);
        }
        dialog.setOnDismissListener(d -> {
            if (builder.listener != null) {
                builder.listener.a(chosen, Boolean.FALSE);
            }
        });
        dialog.show();
    }

    public static class Builder {
        final Context context;
        final URL privacyUrl;
        ConsentFormListener listener;
        boolean personalized;
        boolean nonPersonalized;

        public Builder(Context context, URL privacyUrl) {
            this.context = context;
            this.privacyUrl = privacyUrl;
        }

        /** The listener told of the form's load and close. */
        public Builder g(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        /** Offers non-personalized ads. */
        public Builder h() {
            nonPersonalized = true;
            return this;
        }

        /** Offers personalized ads. */
        public Builder i() {
            personalized = true;
            return this;
        }
    }
}
