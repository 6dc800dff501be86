// Stand-in for an ad SDK internal (shrunk name) that app/dispatch/DispatchTask calls: a constant.
package a4;

public final class v6 {
    public static int a;
}
