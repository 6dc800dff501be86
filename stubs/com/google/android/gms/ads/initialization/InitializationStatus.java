// Stand-in for the ad SDK's InitializationStatus, handed to the initialisation listeners.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
