// Stand-in for a Google Play services internal (shrunk name) that app/dispatch/DispatchTask calls: a service client.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

public class b_2 {
    public void d(e_2 accountAccessor, Set<Scope> scopes) {
    }

    public void p() {
    }
}
