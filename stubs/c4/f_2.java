// Stand-in for the app-set ID store's failure.
package c4;

public final class f_2 extends Exception {
    public f_2(String message) {
        super(message);
    }
}
