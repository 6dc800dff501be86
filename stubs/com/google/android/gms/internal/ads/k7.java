// Stand-in for an ad SDK internal (shrunk name) that app/dispatch/DispatchTask calls: a future that runs a task when all of its inputs are done.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class k7 {
    public k7(z5_2 futures, boolean allMustSucceed, Executor executor, Callable<?> task) {
    }
}
