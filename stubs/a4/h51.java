// Stand-in for an ad SDK internal (shrunk name) that app/dispatch/DispatchTask calls: an immutable list.
package a4;

public final class h51<T> {
}
