// Stand-in for the shrunk LifecycleRegistry that androidx/savedstate/b_2 reads: a state and the added observers.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class n_2 extends g_2 {
    public g_2.c_2 c = g_2.c_2.INITIALIZED;
    public final List<LifecycleObserver> observers = new ArrayList<>();

    @Override
    public void a(LifecycleObserver observer) {
        observers.add(observer);
    }
}
