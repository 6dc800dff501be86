// Stand-in for Google Play services' tasks (shrunk name): a failure of a task's computation, thrown from a continuation.
package m4;

public final class f_2 extends RuntimeException {
    public f_2(Throwable cause) {
        super(cause);
    }
}
