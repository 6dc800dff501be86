// Stand-in for the billing client's implementation (BillingClientImpl): the connection state and
// fields that BillingManager's inlined code reads, and the executor its calls run on. It connects
// only when a store's service binds (none is installed here), so billing answers unpaid.
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.dispatch.BillingResponse;
import app.dispatch.BillingResponses;
import app.dispatch.BillingServiceConnection;

import billing.PurchasesUpdateListener;

import logging.BillingLog;

import receivers.BroadcastManager;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class b_2 extends a_2 {
    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int a;
    public final String b;
    public final BroadcastManager d;
    public final Context e;
    public BillingService f;
    public BillingServiceConnection g;
    /** Whether the connected service acknowledges purchases. */
    public boolean l;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ExecutorService executor;

    public b_2(String version, Context context, PurchasesUpdateListener listener) {
        b = version == null ? "4.0.0" : version;
        e = context.getApplicationContext();
        d = new BroadcastManager(e, listener);
    }

    /** Ready: connected to a store's service. */
    public boolean a() {
        return a == 2 && f != null && g != null;
    }

    /** The result to report when a call could not be started. */
    public BillingResponse b() {
        return a == 0 || a == 3 ? BillingResponses.NOT_READY : BillingResponses.INTERNAL_ERROR;
    }

    /** Runs the call in the background; runs onTimeout on the main thread if it is not done in time. */
    public Future<?> e(Callable<?> call, long timeoutMillis, Runnable onTimeout) {
        if (executor == null) {
            executor = Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "PlayBillingLibrary");
                thread.setDaemon(true);
                return thread;
            });
        }
        try {
            Future<?> future = executor.submit(call);
            if (onTimeout != null) {
                handler.postDelayed(() -> {
                    if (!future.isDone() && !future.isCancelled()) {
                        future.cancel(true);
                        BillingLog.log("BillingClient", "Async task is taking too long, cancel it!");
                        onTimeout.run();
                    }
                }, (long) (timeoutMillis * 0.95));
            }
            return future;
        } catch (Exception ex) {
            BillingLog.log("BillingClient", "Async task throws exception " + ex);
            return null;
        }
    }

    /** Hands a result to the main thread. */
    public void post(Runnable runnable) {
        handler.post(runnable);
    }
}
