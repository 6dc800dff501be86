// Stand-in for an ad SDK internal (shrunk name) that app/dispatch/DispatchTask calls: an ad listener holder (j).
package a4;

public final class n40 {
    public Object j;
}
