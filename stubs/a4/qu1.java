// Stand-in for an ad SDK internal (shrunk name) that app/dispatch/DispatchTask calls: a network request.
package a4;

public final class qu1 {
}
