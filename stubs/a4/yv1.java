// Stand-in for an ad SDK internal (shrunk name) that app/dispatch/DispatchTask calls: a future.
package a4;

public final class yv1 {
}
