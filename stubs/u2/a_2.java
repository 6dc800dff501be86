// Stand-in for Google Play services' object wrapper interface (shrunk name) that app/dispatch/DispatchTask passes on.
package u2;

public interface a_2 {
}
