// Stand-in for a Google Play services internal (shrunk name) that app/dispatch/DispatchTask calls: sign-in options.
package k4;

public final class a_2 {
}
