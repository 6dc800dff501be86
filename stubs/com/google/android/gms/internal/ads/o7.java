// Stand-in for an ad SDK internal (shrunk name) that app/dispatch/DispatchTask calls: future helpers; l() adds a timeout.
package com.google.android.gms.internal.ads;

import a4.w71;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class o7 {
    public static w71 l(g1_2<?> future, long timeout, TimeUnit unit, ScheduledExecutorService executor) {
        return (listener, listenerExecutor) -> { };
    }
}
