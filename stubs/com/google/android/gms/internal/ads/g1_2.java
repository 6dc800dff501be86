// Stand-in for an ad SDK internal (shrunk name) that app/dispatch/DispatchTask calls: a settable future.
package com.google.android.gms.internal.ads;

public final class g1_2<T> {
}
