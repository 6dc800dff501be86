// Stand-in for an ad SDK internal (shrunk name) that app/dispatch/DispatchTask calls: an ad overlay (a is its context).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzbye {
    public Context a;
}
