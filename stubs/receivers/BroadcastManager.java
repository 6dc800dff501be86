// Stand-in for the billing client's holder of the purchases-updated broadcast receiver and its context.
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;

import app.dispatch.PurchasesReceiver;

import billing.PurchasesUpdateListener;

public final class BroadcastManager {
    public final Context context;
    public final BroadcastReceiver receiver;

    public BroadcastManager(Context context, PurchasesUpdateListener listener) {
        this.context = context;
        this.receiver = new PurchasesReceiver(this, listener);
    }
}
