// Stand-in for a Google Play services internal (shrunk name) that app/dispatch/DispatchTask calls: an account accessor.
package com.google.android.gms.common.internal;

public interface e_2 {
}
