// Stand-in for an ad SDK internal (shrunk name) that app/dispatch/DispatchTask calls: the ad overlay launcher.
package d3;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public final class k_2 {
    public static void a(Context context, AdOverlayInfoParcel info, boolean inProcess) {
    }
}
