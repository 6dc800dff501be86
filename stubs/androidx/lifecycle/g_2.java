// Stand-in for the shrunk Lifecycle type that androidx/savedstate/b_2 calls (not androidx.lifecycle.Lifecycle).
package androidx.lifecycle;

public abstract class g_2 {
    public abstract void a(LifecycleObserver observer);

    public enum c_2 {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
    }
}
