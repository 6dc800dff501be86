// Stand-in for an ad SDK internal (shrunk name) that app/dispatch/DispatchTask calls: the main-thread handler (i).
package com.google.android.gms.ads.internal.util;

import android.os.Handler;
import android.os.Looper;

public final class g_2 {
    public static final Handler i = new Handler(Looper.getMainLooper());
}
