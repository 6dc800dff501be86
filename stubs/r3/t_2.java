// Stand-in for a Google Play services internal (shrunk name) that app/dispatch/DispatchTask calls: a client connection's sign-in callbacks.
package r3;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.b_2;
import com.google.android.gms.common.internal.e_2;

import java.util.Set;

public final class t_2 implements a0_2 {
    public b_2 a;
    public e_2 c;
    public Set<Scope> d;
    public boolean e;

    public void b(ConnectionResult result) {
    }
}
