// Stand-in for an ad SDK internal (shrunk name) that app/dispatch/DispatchTask calls: an immutable list of futures.
package com.google.android.gms.internal.ads;

import a4.h51;

import java.util.List;

public final class z5_2 {
    public static final h51<Object> h = new h51<>();

    public static z5_2 q(List<?> futures) {
        return new z5_2();
    }
}
