// Stand-in for a Google Play services internal (shrunk name) that app/dispatch/DispatchTask calls: a connection result (0 is success).
package com.google.android.gms.common;

public final class ConnectionResult {
    public final int code;

    public ConnectionResult(int code) {
        this.code = code;
    }

    public boolean d() {
        return code == 0;
    }
}
