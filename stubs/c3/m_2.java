// Stand-in for an ad SDK internal (shrunk name) that app/dispatch/DispatchTask calls: the SDK's service registry (B).
package c3;

import com.google.android.gms.internal.ads.c1_2;

public final class m_2 {
    public static final m_2 B = new m_2();
    public final d3.k_2 b = new d3.k_2();
    public final c1_2 g = new c1_2();
    public final Clock j = new Clock();

    public static final class Clock {
        public long b() {
            return System.currentTimeMillis();
        }
    }
}
