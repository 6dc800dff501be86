// Stand-in for com.google.ads.consent.ConsentInformation (Google ad-consent SDK, not served): no location lookup.
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;

/** Whether consent applies; kept in the app's preferences. */
public class ConsentInformation {
    private final SharedPreferences prefs;

    private ConsentInformation(Context context) {
        prefs = context.getSharedPreferences("consent_stand_in", Context.MODE_PRIVATE);
    }

    public static ConsentInformation getInstance(Context context) {
        return new ConsentInformation(context);
    }

    public void setDebugGeography(DebugGeography geography) {
        prefs.edit().putString("debug_geography", geography.name()).apply();
    }

    /** No location service here: the location is unknown unless a debug geography says otherwise. */
    public boolean isRequestLocationInEeaOrUnknown() {
        String geography = prefs.getString("debug_geography", DebugGeography.DEBUG_GEOGRAPHY_DISABLED.name());
        return !DebugGeography.DEBUG_GEOGRAPHY_NOT_EEA.name().equals(geography);
    }
}
