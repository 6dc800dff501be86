// Stand-in for a Google Play services internal (shrunk name) that app/dispatch/DispatchTask calls: a sign-in client.
package k4;

public interface d_2 {
}
