// Stand-in for an ad SDK internal (shrunk name) that app/dispatch/DispatchTask calls: a web view client.
package a4;

public interface g40 {
}
