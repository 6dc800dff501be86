// Stand-in for an ad SDK internal (shrunk name) that app/dispatch/DispatchTask calls: the crash reporter.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class w0_2 {
    public static w0_2 b(Context context, zzcgz versionInfo) {
        return new w0_2();
    }

    public void c(Throwable error, String where) {
    }
}
