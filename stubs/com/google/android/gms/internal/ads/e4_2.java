// Stand-in for an ad SDK internal (shrunk name) that app/dispatch/DispatchTask calls: an ad listener wrapper.
package com.google.android.gms.internal.ads;

public final class e4_2 {
    public Listener d;

    public interface Listener {
        void L(zzbcz error);
    }
}
