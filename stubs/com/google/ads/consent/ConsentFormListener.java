// Stand-in for com.google.ads.consent.ConsentFormListener (Google ad-consent SDK, not served).
package com.google.ads.consent;

/** Told when a consent form has loaded and when the user has closed it. */
public abstract class ConsentFormListener {
    public void onConsentFormLoaded() {
    }

    /** The form was closed with the chosen status. */
    public void a(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
    }
}
