// Stand-in for an ad SDK internal (shrunk name) that app/dispatch/DispatchTask calls: a callback holding its target (h).
package a4;

public final class k90 {
    public final Object h;

    public k90(Object h) {
        this.h = h;
    }
}
