// Stand-in for the ad SDK's AdManagerAdViewOptions: keeps what the parcel creator read.
package com.google.android.gms.ads.formats;

import android.os.IBinder;

public final class AdManagerAdViewOptions {
    public final boolean manualImpressionsEnabled;
    public final IBinder delegate;

    public AdManagerAdViewOptions(boolean manualImpressionsEnabled, IBinder delegate) {
        this.manualImpressionsEnabled = manualImpressionsEnabled;
        this.delegate = delegate;
    }
}
