/*
 * Handles the binding to the store's billing service. On connect it looks for the in-process
 * BillingService interface; without one it resets the client's a to 0 and reports
 * SERVICE_UNAVAILABLE, otherwise it stores the service in f, sets l and moves a to 2 before
 * reporting OK. On disconnect it clears f, resets a to 0 and tells the listener.
 */
package app.dispatch;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.billingclient.api.BillingService;

/** The billing client's connection to the store's service: sets the client's state and tells the listener. */
public final class BillingServiceConnection implements ServiceConnection {
    public final com.android.billingclient.api.b_2 client;
    public final ConnectionListener listener;

    public BillingServiceConnection(com.android.billingclient.api.b_2 client, ConnectionListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // queryLocalInterface returns null when the binder lives in another process or carries a
        // different descriptor.
        BillingService billingService = (BillingService) service.queryLocalInterface(BillingService.DESCRIPTOR);
        if (billingService == null) {
            client.a = 0;
            listener.onSetupFinished(BillingResponses.SERVICE_UNAVAILABLE);
            return;
        }
        // f is stored before a changes and the listener hears OK, so code reacting to the OK
        // already finds the service set.
        client.f = billingService;
        client.l = true;
        client.a = 2;
        listener.onSetupFinished(BillingResponses.OK);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.f = null;
        client.a = 0;
        listener.onDisconnected();
    }
}
