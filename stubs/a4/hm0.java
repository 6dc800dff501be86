// Stand-in for an ad SDK internal (shrunk name) that app/dispatch/DispatchTask calls: an adapter initialisation listener.
package a4;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.g1_2;

public final class hm0 {
    public hm0(im0 initializer, Object lock, String adapterName, long startTime, g1_2<?> future) {
    }

    public void G(String error) throws RemoteException {
    }
}
