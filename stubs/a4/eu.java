// Stand-in for an ad SDK internal (shrunk name) that app/dispatch/DispatchTask calls: a remote adapter interface.
package a4;

import android.os.RemoteException;

public interface eu {
    void f0(u2.a_2 wrapper) throws RemoteException;
}
