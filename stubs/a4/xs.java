// Stand-in for an ad SDK internal (shrunk name) that app/dispatch/DispatchTask calls: a JS message handler bound to an engine.
package a4;

public final class xs {
    public xs(com.google.android.gms.internal.ads.m0_2 engine, bt handler) {
    }
}
