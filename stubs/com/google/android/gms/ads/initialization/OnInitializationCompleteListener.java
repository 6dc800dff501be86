// Stand-in for the ad SDK's OnInitializationCompleteListener (a() is its completion callback).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void a(InitializationStatus status);
}
