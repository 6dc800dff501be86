// Stand-in for an ad SDK internal (shrunk name) that app/dispatch/DispatchTask calls: an ad overlay's info.
package com.google.android.gms.ads.internal.overlay;

public final class AdOverlayInfoParcel {
}
