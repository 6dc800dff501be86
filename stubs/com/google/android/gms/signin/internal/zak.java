// Stand-in for a Google Play services internal (shrunk name) that app/dispatch/DispatchTask calls: a sign-in response.
package com.google.android.gms.signin.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;

public final class zak {
    public ConnectionResult h;
    public zav i;
}
