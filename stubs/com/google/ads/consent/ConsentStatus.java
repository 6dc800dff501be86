// Stand-in for com.google.ads.consent.ConsentStatus (Google ad-consent SDK, not served).
package com.google.ads.consent;

/** The user's ad consent. */
public enum ConsentStatus {
    UNKNOWN,
    NON_PERSONALIZED,
    PERSONALIZED
}
