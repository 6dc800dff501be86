/*
 * Wraps a billing client for one activity. On construction it connects to the billing service, and
 * once connected it queries owned in-app purchases and the details of one SKU.
 * executeWhenConnected runs an action at once if the shared connected flag is set. Otherwise it
 * starts a connection and runs the action from the setup listener, but only if setup reports
 * response code 0. queryPurchases hands its results to purchasesCallback, while
 * PurchasesUpdateListener calls purchaseCallback for each purchase update. SKU details land in the
 * skuDetails field through SkuListSuccessFunction.
 */
package billing;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;
import android.util.Log;

import app.dispatch.BillingResponse;
import app.dispatch.BillingResponses;
import app.dispatch.BillingServiceConnection;
import app.dispatch.ConnectionListener;
import app.dispatch.PurchasesReceiver;

import checks.Checks;

import collections.EmptyItems;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import functions.Func0;
import functions.Func1;

import logging.BillingLog;

import receivers.BroadcastManager;

import references.LambdaBase;

import runtime.UnitValue;

import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class BillingManager {

    public final Activity activity;
    /**
     * Written by SkuListSuccessFunction with the first entry of a successful details query;
     * nothing else in this class sets it.
     */
    public SkuDetails skuDetails;
    /**
     * Set to true only by the setup listener on response code 0 and set to false on disconnect;
     * executeWhenConnected and queryPurchases both branch on it.
     */
    public boolean connected;
    public final com.android.billingclient.api.a_2 billingClient;
    public final Func1<List<? extends Purchase>, UnitValue> purchasesCallback;
    public final Func1<Purchase, UnitValue> purchaseCallback;

    public BillingManager(final Activity activity, final Func1<? super List<? extends Purchase>, UnitValue> purchasesCallback, final Func1<? super Purchase, UnitValue> purchaseCallback) {
        super();


        this.activity = activity;
        // The cast through raw Func1 drops the wildcard bound so the caller's callback fits the
        // field type; it is unchecked and does nothing at runtime.
        this.purchasesCallback = (Func1<List<? extends Purchase>, UnitValue>) (Func1) purchasesCallback;
        this.purchaseCallback = (Func1<Purchase, UnitValue>) purchaseCallback;

        // Create the billing client
        this.billingClient = new com.android.billingclient.api.b_2(null, activity, new PurchasesUpdateListener(this));

        // Check if the purchase went through before.
        final class ConnectedAction extends LambdaBase implements Func0<UnitValue> {
            @Override
            public UnitValue invoke() {
                // This only runs after setup reported code 0 and set connected, so queryPurchases
                // performs a real query instead of reporting an empty list.
                queryPurchases();

                // Get the sku details
                executeWhenConnected(new SkuDetailsQuery(BillingManager.this, new SkuListSuccessFunction(BillingManager.this), new SkuListErrorFunction(BillingManager.this)));

                return UnitValue.INSTANCE;
            }

            ConnectedAction() {
                super(0);
            }
        }
        // Since connected starts out false, this always starts a connection; if setup returns any
        // code other than 0, neither query ever runs.
        this.executeWhenConnected(new ConnectedAction());
    }

    /**
     * Each call made while disconnected builds its own listener and makes its own connection
     * attempt, and the action is tied to that attempt only. A failed attempt drops the action
     * without retrying.
     */
    public void executeWhenConnected(Func0<UnitValue> action) {
        if (connected) {
            action.invoke();
        } else {
            ConnectionListener billingClientStateListener = new ConnectionListener() {
                @Override
                public void onSetupFinished(BillingResponse billingResult) {
                    Checks.stringPlus("onBillingSetupFinished(...), billingResult=", billingResult);

                    // Only code 0 marks the manager connected and runs the action; any other code
                    // leaves the action unrun.
                    if (billingResult.responseCode == 0) {
                        connected = true;
                        action.invoke();
                    }
                }

                @Override
                public void onDisconnected() {
                    connected = false;
                }
            };

            BillingResponse result;

            com.android.billingclient.api.b_2 impl = (com.android.billingclient.api.b_2) billingClient;
            // A ready client skips binding and reports ALREADY_CONNECTED to the listener, which
            // runs the action only if that result carries code 0.
            if (impl.a()) {
                int logLevel = BillingLog.level;
                Log.isLoggable("BillingClient", 2);
                result = BillingResponses.ALREADY_CONNECTED;
            } else {
                // Client state 1 is logged as a connection in progress and state 3 as a closed
                // client that can't be reused; any other value starts a fresh bind.
                int i = impl.a;
                if (i == 1) {
                    BillingLog.log("BillingClient", "Client is already in the process of connecting to billing service.");
                    result = BillingResponses.ALREADY_CONNECTING;
                } else if (i == 3) {
                    BillingLog.log("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                    result = BillingResponses.NOT_READY;
                } else {
                    // The state moves to 1 before binding so that overlapping calls take the
                    // in-progress branch; it is reset to 0 below if no bind is started.
                    impl.a = 1;
                    BroadcastManager broadcastManager = impl.d;
                    PurchasesReceiver receiver = (PurchasesReceiver) broadcastManager.receiver;
                    Context context = (Context) broadcastManager.context;
                    IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                    // The registered flag keeps repeated connection attempts from registering the
                    // purchases receiver more than once.
                    if (!receiver.registered) {
                        context.registerReceiver((PurchasesReceiver) receiver.manager.receiver, intentFilter);
                        receiver.registered = true;
                    }
                    int logLevel = BillingLog.level;
                    Log.isLoggable("BillingClient", 2);
                    // The service connection is given this call's listener, so the setup result of
                    // a successful bind reaches it from there instead of from this method.
                    impl.g = new BillingServiceConnection(impl, billingClientStateListener);
                    Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                    intent.setPackage("com.android.vending");
                    // Only the first service that resolves is used, and only if its package is the
                    // billing service package and its class name is non-null.
                    List<ResolveInfo> queryIntentServices = impl.e.getPackageManager().queryIntentServices(intent, 0);
                    if (queryIntentServices != null && !queryIntentServices.isEmpty()) {
                        ResolveInfo resolveInfo = queryIntentServices.get(0);
                        if (resolveInfo.serviceInfo != null) {
                            String str = resolveInfo.serviceInfo.packageName;
                            String str2 = resolveInfo.serviceInfo.name;
                            if ("com.android.vending".equals(str) && str2 != null) {
                                ComponentName componentName = new ComponentName(str, str2);
                                Intent intent2 = new Intent(intent);
                                intent2.setComponent(componentName);
                                intent2.putExtra("playBillingLibraryVersion", impl.b);
                                // After a successful bind the method returns without calling the
                                // listener; the result comes later through the service connection.
                                if (impl.e.bindService(intent2, impl.g, 1)) {
                                    Log.isLoggable("BillingClient", 2);
                                    return;
                                }
                                BillingLog.log("BillingClient", "Connection to Billing service is blocked.");
                            } else {
                                BillingLog.log("BillingClient", "The device doesn't have valid Play Store.");
                            }
                        }
                    }
                    // Every path that does not bind ends here: the state returns to 0 so a later
                    // call can try again, and SERVICE_UNAVAILABLE is reported.
                    impl.a = 0;
                    Log.isLoggable("BillingClient", 2);
                    result = BillingResponses.SERVICE_UNAVAILABLE;
                }
            }
            // The result is reported synchronously, so the listener's code 0 check decides whether
            // the action runs for these non-binding outcomes.
            billingClientStateListener.onSetupFinished(result);
        }
    }

    /**
     * When disconnected, this reports an empty list right away. When connected, it runs an "inapp"
     * purchase query as a task and blocks the caller for up to 5000 ms waiting for it. A timeout
     * or cancellation becomes TIMEOUT, and any other exception becomes INTERNAL_ERROR.
     */
    public void queryPurchases() {
        if (this.connected) {
            com.android.billingclient.api.b_2 impl = (com.android.billingclient.api.b_2) billingClient;
            Purchase.a_2 purchasesResult;
            if (!impl.a()) {
                purchasesResult = new Purchase.a_2(BillingResponses.NOT_READY, null);
            } else if (TextUtils.isEmpty("inapp")) {
                BillingLog.log("BillingClient", "Please provide a valid SKU type.");
                purchasesResult = new Purchase.a_2(BillingResponses.INVALID_SKU_TYPE, null);
            } else {
                Future future = impl.e(new com.android.billingclient.api.c_2(impl, "inapp"), 5000L, null);
                try {
                    purchasesResult = (Purchase.a_2) future.get(5000L, TimeUnit.MILLISECONDS);
                } catch (TimeoutException | CancellationException e) {
                    purchasesResult = new Purchase.a_2(BillingResponses.TIMEOUT, null);
                } catch (Exception e) {
                    purchasesResult = new Purchase.a_2(BillingResponses.INTERNAL_ERROR, null);
                }
            }
            // Only code 0 reaches purchasesCallback, with a null list replaced by EmptyItems; any
            // other code leaves the callback uncalled.
            if (purchasesResult.b.responseCode == 0) {
                Func1 purchasesCallback = this.purchasesCallback;
                List list = purchasesResult.a;
                purchasesCallback.invoke(list == null ? EmptyItems.INSTANCE : list);
            } else {
                Checks.stringPlus("Error trying to query purchases: ", purchasesResult);
            }
        } else {
            purchasesCallback.invoke(EmptyItems.INSTANCE);
        }
    }
}
