// Stand-in for an ad SDK internal (shrunk name) that app/dispatch/DispatchTask calls: a player listener.
package a4;

public interface fd {
}
