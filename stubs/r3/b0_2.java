// Stand-in for a Google Play services internal (shrunk name) that app/dispatch/DispatchTask calls: the sign-in coordinator.
package r3;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

public final class b0_2 {
    public static q3.a_2.a_3<? extends k4.d_2, k4.a_2> n;
    public Set<Scope> j;
    public Object l;
    public a0_2 m;
}
