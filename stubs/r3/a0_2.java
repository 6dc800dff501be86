// Stand-in for a Google Play services internal (shrunk name) that app/dispatch/DispatchTask calls: the sign-in result callbacks.
package r3;

public interface a0_2 {
}
