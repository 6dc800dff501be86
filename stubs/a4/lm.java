// Stand-in for an ad SDK internal (shrunk name) that app/dispatch/DispatchTask calls: the flags; a() reads a flag (its default here).
package a4;

public final class lm {
    /** Adapter initialisation timeout in seconds. */
    public static final hm<Long> d1 = new hm<>(30L);

    public <T> T a(hm<T> flag) {
        return flag.a;
    }
}
