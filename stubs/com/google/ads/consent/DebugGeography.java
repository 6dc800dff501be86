// Stand-in for com.google.ads.consent.DebugGeography (Google ad-consent SDK, not served).
package com.google.ads.consent;

/** A location to assume instead of the unknown one. */
public enum DebugGeography {
    DEBUG_GEOGRAPHY_DISABLED,
    DEBUG_GEOGRAPHY_EEA,
    DEBUG_GEOGRAPHY_NOT_EEA
}
