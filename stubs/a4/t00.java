// Stand-in for an ad SDK internal (shrunk name) that app/dispatch/DispatchTask calls: a value target.
package a4;

public final class t00 {
}
