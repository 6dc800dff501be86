// Stand-in for an ad SDK internal (shrunk name) that app/dispatch/DispatchTask calls: a JS message handler of an ad web view (a.h).
package a4;

public final class v30 {
    public Holder a;

    public static final class Holder {
        public Object h;
    }
}
