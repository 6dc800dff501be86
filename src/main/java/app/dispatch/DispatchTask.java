/*
 * Packages eighteen unrelated callbacks into one Runnable, so each can be posted to an executor or
 * handler and run later. Each constructor fixes kind and stores its two arguments in primary and
 * secondary. run switches on kind and casts those fields back to the types that constructor took.
 * Which argument lands in primary and which in secondary varies by constructor, so a new kind
 * needs its constructor and its run branch to agree. Instances share no state, and each task works
 * only on the objects handed to it.
 */
package app.dispatch;

import a4.at_2;
import a4.bs0;
import a4.bt;
import a4.cj;
import a4.dt;
import a4.eu;
import a4.fd;
import a4.g00;
import a4.g10;
import a4.g2_2;
import a4.g40;
import a4.gm0;
import a4.gu1;
import a4.h51;
import a4.hm;
import a4.hm0;
import a4.im0;
import a4.iz0;
import a4.k00;
import a4.k90;
import a4.kp1;
import a4.lm;
import a4.n40;
import kotlin.jvm.internal.Intrinsics;
import a4.oz0;
import a4.p20;
import a4.qu1;
import a4.rl0;
import a4.t00;
import a4.th0;
import a4.v30;
import a4.v6;
import a4.w71;
import a4.xs;
import a4.yv1;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.Surface;
import android.view.ViewGroup;

import app.tasks.PurchaseAcknowledgeListener;
import billing.BillingManager;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.internal.ads.c1_2;
import com.google.android.gms.internal.ads.e0_2;
import com.google.android.gms.internal.ads.e4_2;
import com.google.android.gms.internal.ads.g1_2;
import com.google.android.gms.internal.ads.k7;
import com.google.android.gms.internal.ads.l1_2;
import com.google.android.gms.internal.ads.m0_2;
import com.google.android.gms.internal.ads.n0_2;
import com.google.android.gms.internal.ads.o1_2;
import com.google.android.gms.internal.ads.o7;
import com.google.android.gms.internal.ads.p1_2;
import com.google.android.gms.internal.ads.r1_2;
import com.google.android.gms.internal.ads.v0_2;
import com.google.android.gms.internal.ads.w0_2;
import com.google.android.gms.internal.ads.w7;
import com.google.android.gms.internal.ads.z5_2;
import com.google.android.gms.internal.ads.zzbcz;
import com.google.android.gms.internal.ads.zzbrv;
import com.google.android.gms.internal.ads.zzbye;
import com.google.android.gms.internal.ads.zzcgz;
import com.google.android.gms.signin.internal.zak;

import e3.r0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import r3.a0_2;

public final class DispatchTask implements Runnable {
    /**
     * Selects the branch of run. Values 0 through 16 have their own cases, and 17 (or any other
     * value) falls to the default branch, which invokes a Callable.
     */
    public final int kind;
    /**
     * Holds one constructor argument whose type is known only from kind; run casts it unchecked,
     * so a pairing that does not match its branch fails with ClassCastException.
     */
    public final Object primary;
    /**
     * Holds the other constructor argument, which run casts by the same rule.
     */
    public final Object secondary;

    public DispatchTask(e0_2 surfaceOwner, Surface surface) {
        kind = 3;
        secondary = surfaceOwner;
        primary = surface;
    }

    public DispatchTask(bs0 adapterHolder, u2.a_2 wrapper) {
        kind = 6;
        secondary = adapterHolder;
        primary = wrapper;
    }

    public DispatchTask(zzbye adOverlay, AdOverlayInfoParcel adOverlayInfoParcel) {
        kind = 7;
        secondary = adOverlay;
        primary = adOverlayInfoParcel;
    }

    public DispatchTask(th0 tracker, ViewGroup viewGroup) {
        kind = 9;
        primary = tracker;
        secondary = viewGroup;
    }

    public DispatchTask(rl0 receiver, String message) {
        kind = 10;
        primary = receiver;
        secondary = message;
    }

    public DispatchTask(k90 callback, String json) {
        kind = 11;
        primary = callback;
        secondary = json;
    }

    public DispatchTask(n40 listener, zzbcz adError) {
        kind = 12;
        primary = listener;
        secondary = adError;
    }

    public DispatchTask(g2_2 source, yv1 future) {
        kind = 13;
        primary = source;
        secondary = future;
    }

    public DispatchTask(gu1 dispatcher, qu1 request) {
        kind = 14;
        secondary = dispatcher;
        primary = request;
    }

    public DispatchTask(c4.g_2 store, m4.h_2 completionSource) {
        kind = 15;
        primary = store;
        secondary = completionSource;
    }

    public DispatchTask(m4.k_2 continuation, m4.g_2 task) {
        kind = 16;
        secondary = continuation;
        primary = task;
    }

    public DispatchTask(m4.t_2 task, Callable callable) {
        kind = 17;
        primary = task;
        secondary = callable;
    }

    public DispatchTask(t00 target, String value) {
        kind = 2;
        secondary = target;
        primary = value;
    }

    public DispatchTask(r3.b0_2 coordinator, zak response) {
        kind = 1;
        secondary = coordinator;
        primary = response;
    }

    public DispatchTask(m0_2 engine, String script) {
        kind = 4;
        primary = engine;
        secondary = script;
    }

    public DispatchTask(n0_2 factory, dt callback) {
        kind = 5;
        primary = factory;
        secondary = callback;
    }

    public DispatchTask(AcknowledgeHolder acknowledgeHolder, Exception exception) {
        kind = 0;
        secondary = acknowledgeHolder;
        primary = exception;
    }

    public DispatchTask(v30 handler, String url) {
        kind = 8;
        primary = handler;
        secondary = url;
    }

    @Override
    public final void run() {
        // Each case ends in its own return, so no branch falls through into the next.
        switch (this.kind) {
            // Kind 0 logs the exception text under the "BillingClient" tag. The StringBuilder is
            // sized for that text plus the 32-character prefix.
            case 0:
                String exceptionText = String.valueOf((Exception) this.primary);
                StringBuilder sb = new StringBuilder(exceptionText.length() + 32);
                sb.append("Error acknowledge purchase; ex: ");
                sb.append(exceptionText);
                g4.a_2.a("BillingClient", sb.toString());
                // The holder's listener is resolved to its BillingManager target, and
                // checkNotNullParameter throws if that target is null.
                PurchaseAcknowledgeListener acknowledgeListener = (PurchaseAcknowledgeListener) ((AcknowledgeHolder) this.secondary).listener;
                BillingResponse dispatchResult = BillingResponses.OK;
                BillingManager billingManager = (BillingManager) acknowledgeListener.target;
                Intrinsics.checkNotNullParameter(billingManager, "this$0");
                Intrinsics.stringPlus("acknowledgePurchase(), billingResult=", dispatchResult);
                return;
            // Kind 1 handles a sign-in response. The account accessor and scopes are passed on
            // only when both the outer connection result and the account-resolution result
            // succeed; any failure goes to the callbacks' b instead.
            case 1:
                r3.b0_2 coordinator = (r3.b0_2) this.secondary;
                zak response = (zak) this.primary;
                q3.a_2.a_3<? extends k4.d_2, k4.a_2> clientBuilder = r3.b0_2.n;
                // Whatever the outcome below, execution reaches the p() call on coordinator.l
                // before returning.
                ConnectionResult connectionResult = response.h;
                if (connectionResult.d()) {
                    zav resolveAccountResponse = response.i;
                    // A successful connection must carry the resolve-account response;
                    // requireNonNull throws NullPointerException with "null reference" if it does
                    // not.
                    Objects.requireNonNull(resolveAccountResponse, "null reference");
                    ConnectionResult resolveResult = resolveAccountResponse.i;
                    if (resolveResult.d()) {
                        a0_2 callbacks = coordinator.m;
                        com.google.android.gms.common.internal.e_2 accountAccessor = resolveAccountResponse.d();
                        Set<Scope> scopes = coordinator.j;
                        r3.t_2 serverCallbacks = (r3.t_2) callbacks;
                        Objects.requireNonNull(serverCallbacks);
                        // A null accessor or null scope set is reported as a failed
                        // ConnectionResult with code 4 instead of being stored.
                        if (accountAccessor == null || scopes == null) {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            serverCallbacks.b(new ConnectionResult(4));
                        } else {
                            // The accessor and scopes are stored first. They are forwarded to a.d
                            // right away only when flag e is set, and otherwise stay in c and d.
                            serverCallbacks.c = accountAccessor;
                            serverCallbacks.d = scopes;
                            if (serverCallbacks.e) {
                                serverCallbacks.a.d(accountAccessor, scopes);
                            }
                        }
                    } else {
                        String failureText = String.valueOf(resolveResult);
                        StringBuilder sb2 = new StringBuilder(failureText.length() + 48);
                        sb2.append("Sign-in succeeded with resolve account failure: ");
                        sb2.append(failureText);
                        Log.wtf("SignInCoordinator", sb2.toString(), new Exception());
                        ((r3.t_2) coordinator.m).b(resolveResult);
                    }
                } else {
                    ((r3.t_2) coordinator.m).b(connectionResult);
                }
                ((com.google.android.gms.common.internal.b_2) coordinator.l).p();
                return;
            case 2:
                return;
            // Kind 3 calls x() on the owner's listener s, and only when that listener is non-null.
            case 3:
                fd playerListener = (fd) ((e0_2) this.secondary).i;
                Surface surface = (Surface) this.primary;
                g10 surfaceListener = ((l1_2) playerListener).s;
                if (surfaceListener != null) {
                    surfaceListener.x();
                }
                return;
            // Kind 4 hands the script string to r on the engine's g.
            case 4:
                ((m0_2) this.primary).g.r((String) this.secondary);
                return;
            // Kind 5 builds a JavaScript engine and loads the factory's source into it, with the
            // caller's callback as the outcome channel.
            case 5:
                n0_2 factory = (n0_2) this.primary;
                dt jsCallback = (dt) this.secondary;
                Objects.requireNonNull(factory);
                m0_2 engine;
                // If building the engine throws, the error is logged and reported under
                // "SdkJavascriptFactory.loadJavascriptEngine". Then jsCallback.u() is called and
                // nothing further is set up.
                try {
                    Context engineContext = factory.b;
                    zzcgz versionInfo = factory.d;
                    engine = new m0_2(engineContext, versionInfo);
                } catch (Throwable webViewError) {
                    r0_2.e("Error creating webview.", webViewError);
                    c1_2 sdkSettings = c3.m_2.B.g;
                    w0_2.b(sdkSettings.e, sdkSettings.f).c(webViewError, "SdkJavascriptFactory.loadJavascriptEngine");
                    jsCallback.u();
                    return;
                }
                v0_2 requestSdkConstants = new v0_2(factory, jsCallback, engine);
                // The load callback and both message handlers are attached to the engine before
                // any content is loaded below.
                g40 client = engine.g.N();
                k90 loadCallback = new k90(requestSdkConstants);
                ((p1_2) client).n = loadCallback;
                bt loadedHandler = new bt(factory, jsCallback, engine);
                engine.g.W("/jsLoaded", new xs(engine, loadedHandler));
                // The reload handler and its holder refer to each other. The holder is created
                // first and passed into the handler, and then its g field is set to that handler.
                e.r_2 reloadHolder = new e.r_2(4);
                bt reloadHandler = new bt(factory, engine, reloadHolder);
                reloadHolder.g = reloadHandler;
                engine.g.W("/requestReload", new xs(engine, reloadHandler));
                // The source in c is loaded in one of three ways. A name ending in ".js" is
                // wrapped in a minimal page whose script tag points at it, so "sdk.js" gives
                // src="sdk.js". Text starting with "<html>" is loaded as markup, and anything else
                // goes to d3.h_2.
                if (factory.c.endsWith(".js")) {
                    String scriptUrl = factory.c;
                    m0_2.a(new e3.g_2(engine, String.format("<!DOCTYPE html><html><head><script src=\"%s\"></script></head><body></body></html>", scriptUrl)));
                } else if (factory.c.startsWith("<html>")) {
                    m0_2.a(new HtmlLoadTask(engine, factory.c));
                } else {
                    m0_2.a(new d3.h_2(engine, factory.c));
                }
                // An at_2 task for the same factory, callback and engine is posted on g_2.i to run
                // 60000 ms (60 seconds) later.
                com.google.android.gms.ads.internal.util.g_2.i.postDelayed(new at_2(factory, jsCallback, engine, 1), 60000);
                return;
            // Kind 6 wraps the object in primary with w7.a and passes it to f0 on the holder's h.
            // A RemoteException is logged and not rethrown.
            case 6:
                try {
                    ((eu) ((bs0) this.secondary).h).f0(w7.a((u2.a_2) this.primary));
                    return;
                } catch (RemoteException remoteException) {
                    r0_2.j("#007 Could not call remote method.", remoteException);
                    return;
                }
            // Kind 7 launches the overlay for the parcel in primary, with the boolean argument set
            // to true.
            case 7:
                d3.k_2 overlayLauncher = c3.m_2.B.b;
                d3.k_2.a(((zzbye) this.secondary).a, (AdOverlayInfoParcel) this.primary, true);
                return;
            // Kind 8 parses the URL into a Uri and delivers it to the web view's client s. If
            // there is no client, the message is dropped after a log line.
            case 8:
                v30 handler = (v30) this.primary;
                String url = (String) this.secondary;
                Uri messageUri = Uri.parse(url);
                p1_2 webViewClient = ((r1_2) ((o1_2) handler.a.h)).s;
                if (webViewClient != null) {
                    webViewClient.c(messageUri);
                    return;
                } else {
                    r0_2.d("Unable to pass GMSG, no AdWebViewClient for AdWebView!");
                    return;
                }
            // Kind 9 reports only when d.h() is non-null. hasContainer records whether a ViewGroup
            // was supplied.
            case 9:
                th0 tracker = (th0) this.primary;
                boolean hasContainer = ((ViewGroup) this.secondary) != null;
                if (tracker.d.h() != null) {
                    // A t() of 1 or 2 is reported as that number's string, and 6 is reported as
                    // "2" and then "1". Every other value reports nothing.
                    if (tracker.d.t() == 2 || tracker.d.t() == 1) {
                        tracker.a.d(tracker.b.f, String.valueOf(tracker.d.t()), hasContainer);
                        return;
                    } else if (tracker.d.t() == 6) {
                        tracker.a.d(tracker.b.f, "2", hasContainer);
                        tracker.a.d(tracker.b.f, "1", hasContainer);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            // Kind 10 hands the message string to r on the receiver's d.
            case 10:
                ((k00) ((rl0) this.primary).d).r((String) this.secondary);
                return;
            // Kind 11 starts every adapter listed under initializer_settings.config in the JSON,
            // with a timeout and timing for each one.
            case 11:
                k90 initCallback = (k90) this.primary;
                String settingsJson = (String) this.secondary;
                im0 initializer = (im0) initCallback.h;
                try {
                    ArrayList futures = new ArrayList();
                    // getJSONObject throws if either level is missing. Invalid JSON or an absent
                    // config therefore ends in the outer catch before any adapter is started.
                    JSONObject config = new JSONObject(settingsJson).getJSONObject("initializer_settings").getJSONObject("config");
                    Iterator<String> keys = config.keys();
                    while (keys.hasNext()) {
                        String adapterName = keys.next();
                        // Each adapter gets its own lock and settable future, which the completion
                        // callback and the adapter listener below both share.
                        Object lock = new Object();
                        g1_2 settable = new g1_2<>();
                        hm<Long> timeoutFlag = lm.d1;
                        // The settable future is wrapped with a timeout whose length in seconds
                        // comes from the lm.d1 flag, scheduled on executor k.
                        w71 timeoutFuture = o7.l(settable, cj.d.c.a(timeoutFlag).longValue(), TimeUnit.SECONDS, initializer.k);
                        initializer.l.a(adapterName);
                        initializer.o.K0(new g00(adapterName, 1));
                        long startTime = c3.m_2.B.j.b();
                        gm0 completionCallback = new gm0(initializer, lock, settable, adapterName, startTime);
                        // The completion callback runs on executor i and uses the startTime
                        // captured just before it was built.
                        timeoutFuture.b(completionCallback, initializer.i);
                        futures.add(timeoutFuture);
                        hm0 adapterListener = new hm0(initializer, lock, adapterName, startTime, settable);
                        // A missing entry for the adapter leaves configurations empty rather than
                        // failing.
                        JSONObject adapterSettings = config.optJSONObject(adapterName);
                        ArrayList configurations = new ArrayList();
                        if (adapterSettings != null) {
                            // Malformed "data" stops parsing but keeps the entries read so far.
                            try {
                                JSONArray dataArray = adapterSettings.getJSONArray("data");
                                for (int i = 0; i < dataArray.length(); i++) {
                                    JSONObject entry = dataArray.getJSONObject(i);
                                    // Each "data" entry becomes one zzbrv: its "format" defaults
                                    // to an empty string, and every key of its "data" object goes
                                    // into the Bundle as a string. For example,
                                    // {"format":"banner","data":{"id":7}} yields format "banner"
                                    // and a bundle holding "id" → "7".
                                    String format = entry.optString("format", "");
                                    JSONObject data = entry.optJSONObject("data");
                                    Bundle bundle = new Bundle();
                                    if (data != null) {
                                        Iterator<String> dataKeys = data.keys();
                                        while (dataKeys.hasNext()) {
                                            String dataKey = dataKeys.next();
                                            bundle.putString(dataKey, data.optString(dataKey, ""));
                                        }
                                    }
                                    configurations.add(new zzbrv(format, bundle));
                                }
                            } catch (JSONException ignored) {
                            }
                        }
                        // The adapter is marked with e(name, false, "", 0) before creation is
                        // attempted.
                        initializer.e(adapterName, false, "", 0);
                        try {
                            // Adapter creation runs on this thread, and the p20 task that uses the
                            // adapter runs on executor j. An iz0 from creation is reported to the
                            // adapter listener, and a RemoteException from that report is only
                            // logged.
                            oz0 adapter = initializer.h.a(adapterName, new JSONObject());
                            initializer.j.execute(new p20(initializer, adapter, adapterListener, configurations, adapterName));
                        } catch (iz0 adapterError) {
                            try {
                                adapterListener.G("Failed to create Adapter.");
                            } catch (RemoteException callbackError) {
                                r0_2.e("", callbackError);
                            }
                        }
                    }
                    h51<Object> emptyList = z5_2.h;
                    z5_2 allFutures = z5_2.q(futures);
                    InitializationCompleteTask completeTask = new InitializationCompleteTask(initializer);
                    Executor executor = initializer.i;
                    new k7(allFutures, false, executor, completeTask);
                    return;
                } catch (JSONException jsonException) {
                    r0_2.b();
                    return;
                }
            case 12:
                ((e4_2) ((n40) this.primary).j).d.L((zzbcz) this.secondary);
                return;
            case 13:
                kp1 consumer = (kp1) ((g2_2) this.primary).i;
                int unusedValue = v6.a;
                consumer.p((yv1) this.secondary);
                return;
            // Kind 14 puts the request on h. If put is interrupted, the thread's interrupt status
            // is set again so later code on this thread can see it, and the request is not queued.
            case 14:
                try {
                    ((gu1) this.secondary).h.put((qu1) this.primary);
                    return;
                } catch (InterruptedException interrupted) {
                    Thread.currentThread().interrupt();
                    return;
                }
            // Kind 15 resolves the app set ID and completes completionSource with it, or fails
            // completionSource with the storage error.
            case 15:
                c4.g_2 store = (c4.g_2) this.primary;
                m4.h_2 completionSource = (m4.h_2) this.secondary;
                String appSetId = c4.g_2.c(store.a).getString("app_set_id", null);
                long validUntil = store.b();
                // A new random UUID replaces the stored ID when none exists or when the current
                // time is past the value from store.b().
                if (appSetId == null || System.currentTimeMillis() > validUntil) {
                    String uuid = UUID.randomUUID().toString();
                    try {
                        Context storeContext = store.a;
                        // commit returns false when the write fails, and either failed write
                        // throws c4.f_2, which fails the completion source instead of returning an
                        // ID. The ID is written before its creation time, so a failure on the
                        // second write leaves the new ID stored.
                        if (!c4.g_2.c(storeContext).edit().putString("app_set_id", uuid).commit()) {
                            String packageName = String.valueOf(storeContext.getPackageName());
                            // When the package name is empty, the same message is logged without a
                            // name.
                            Log.e("AppSet", packageName.length() != 0 ? "Failed to store app set ID generated for App ".concat(packageName) : new String("Failed to store app set ID generated for App "));
                            throw new c4.f_2("Failed to store the app set ID.");
                        }
                        c4.g_2.d(storeContext);
                        Context creationContext = store.a;
                        SharedPreferences preferences = c4.g_2.c(creationContext);
                        if (!preferences.edit().putLong("app_set_id_creation_time", System.currentTimeMillis()).commit()) {
                            String creationPackageName = String.valueOf(creationContext.getPackageName());
                            Log.e("AppSet", creationPackageName.length() != 0 ? "Failed to store app set ID creation time for App ".concat(creationPackageName) : new String("Failed to store app set ID creation time for App "));
                            throw new c4.f_2("Failed to store the app set ID creation time.");
                        }
                        appSetId = uuid;
                    } catch (c4.f_2 storeFailure) {
                        completionSource.a.m(storeFailure);
                        return;
                    }
                } else {
                    // When the stored ID is still valid, only c4.g_2.d is called, and a failure
                    // there also fails the completion source.
                    try {
                        c4.g_2.d(store.a);
                    } catch (c4.f_2 refreshFailure) {
                        completionSource.a.m(refreshFailure);
                        return;
                    }
                }
                // Both paths end here, with the ID wrapped in m3.b_2 together with the value 1.
                completionSource.a.l(new m3.b_2(appSetId, 1));
                return;
            // Kind 16 applies the continuation to the task in primary and ties the returned task
            // back to the k_2 in secondary.
            case 16:
                m4.g_2 continuationTask;
                try {
                    continuationTask = (m4.g_2) ((m4.k_2) this.secondary).i.d((m4.g_2) this.primary);
                } catch (m4.f_2 executionException) {
                    if (executionException.getCause() instanceof Exception) {
                        ((m4.k_2) this.secondary).j.m((Exception) executionException.getCause());
                        return;
                    } else {
                        ((m4.k_2) this.secondary).j.m(executionException);
                        return;
                    }
                } catch (Exception failure) {
                    ((m4.k_2) this.secondary).j.m(failure);
                    return;
                }
                // A continuation that returns null fails j with a NullPointerException, and no
                // listeners are registered.
                if (continuationTask == null) {
                    ((m4.k_2) this.secondary).j.m(new NullPointerException("Continuation returned null"));
                    return;
                }
                // The k_2 is registered on the returned task three times, through d, c and a, all
                // on executor m4.i_2.b.
                Executor callbackExecutor = m4.i_2.b;
                continuationTask.d(callbackExecutor, (m4.k_2) this.secondary);
                continuationTask.c(callbackExecutor, (m4.k_2) this.secondary);
                continuationTask.a(callbackExecutor, (m4.k_2) this.secondary);
                return;
            // The default branch serves kind 17. The callable's return value completes the task
            // through l, and an Exception fails it through m. Any other Throwable is wrapped in a
            // RuntimeException so that m receives an Exception.
            default:
                try {
                    ((m4.t_2) this.primary).l(((Callable) this.secondary).call());
                    return;
                } catch (Exception callError) {
                    ((m4.t_2) this.primary).m(callError);
                    return;
                } catch (Throwable throwable) {
                    ((m4.t_2) this.primary).m(new RuntimeException(throwable));
                    return;
                }
        }
    }
}
