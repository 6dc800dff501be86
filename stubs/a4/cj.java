// Stand-in for an ad SDK internal (shrunk name) that app/dispatch/DispatchTask calls: the flag store (d.c reads a flag).
package a4;

public final class cj {
    public static final cj d = new cj();
    public final lm c = new lm();
}
