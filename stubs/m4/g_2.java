// Stand-in for Google Play services' tasks (shrunk name): a task; listeners run on their executor when it completes.
package m4;

import java.util.concurrent.Executor;

public abstract class g_2 {
    public abstract g_2 d(Executor executor, Success listener);

    public abstract g_2 c(Executor executor, Failure listener);

    public abstract g_2 a(Executor executor, Canceled listener);

    public interface Success {
        void onSuccess(Object result);
    }

    public interface Failure {
        void onFailure(Exception error);
    }

    public interface Canceled {
        void onCanceled();
    }
}
