// Stand-in for a Google Play services internal (shrunk name) that app/dispatch/DispatchTask calls: a resolve-account response.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.ConnectionResult;

public final class zav {
    public ConnectionResult i;
    public e_2 accessor;

    public e_2 d() {
        return accessor;
    }
}
