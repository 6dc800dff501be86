// Stand-in for an ad SDK internal (shrunk name) that app/dispatch/DispatchTask calls: the JS engine load callback.
package a4;

public interface dt {
    void u();
}
