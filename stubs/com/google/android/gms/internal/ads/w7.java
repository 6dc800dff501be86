// Stand-in for an ad SDK internal (shrunk name) that app/dispatch/DispatchTask calls: wraps an object for a remote call.
package com.google.android.gms.internal.ads;

public final class w7 {
    public static u2.a_2 a(u2.a_2 wrapper) {
        return wrapper;
    }
}
