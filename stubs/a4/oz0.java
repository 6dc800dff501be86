// Stand-in for an ad SDK internal (shrunk name) that app/dispatch/DispatchTask calls: a mediation adapter.
package a4;

public final class oz0 {
}
