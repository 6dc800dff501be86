// Stand-in for an ad SDK internal (shrunk name) that app/dispatch/DispatchTask calls: a surface listener.
package a4;

public interface g10 {
    void x();
}
