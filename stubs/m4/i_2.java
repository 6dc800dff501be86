// Stand-in for Google Play services' tasks (shrunk name): the executors (b runs a listener at once on the calling thread).
package m4;

import java.util.concurrent.Executor;

public final class i_2 {
    public static final Executor b = Runnable::run;
}
