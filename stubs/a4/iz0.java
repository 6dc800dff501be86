// Stand-in for an ad SDK internal (shrunk name) that app/dispatch/DispatchTask calls: an adapter creation failure.
package a4;

public final class iz0 extends Exception {
}
