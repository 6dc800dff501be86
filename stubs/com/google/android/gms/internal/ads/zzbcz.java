// Stand-in for an ad SDK internal (shrunk name) that app/dispatch/DispatchTask calls: an ad error.
package com.google.android.gms.internal.ads;

public final class zzbcz {
}
