// Stand-in for a Google Play services internal (shrunk name) that app/dispatch/DispatchTask calls: an OAuth scope.
package com.google.android.gms.common.api;

public final class Scope {
}
