// Stand-in for an ad SDK internal (shrunk name) that app/dispatch/DispatchTask calls: a flag with its default value (a).
package a4;

public final class hm<T> {
    public final T a;

    public hm(T a) {
        this.a = a;
    }
}
