// Stand-in for an ad SDK internal (shrunk name) that app/dispatch/DispatchTask calls: the SDK version info.
package com.google.android.gms.internal.ads;

public final class zzcgz {
}
