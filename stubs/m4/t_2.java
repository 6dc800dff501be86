// Stand-in for Google Play services' tasks (shrunk name): a task completed by l (result) or m (failure).
package m4;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class t_2 extends g_2 {
    private final List<Runnable> pending = new ArrayList<>();
    public boolean complete;
    public Object result;
    public Exception exception;

    public void l(Object value) {
        finish(value, null);
    }

    /**
     * A null error is not checked here, so the task counts as a success with a null result,
     * whereas Play services' task completion source rejects a null exception.
     */
    public void m(Exception error) {
        finish(null, error);
    }

    private void finish(Object value, Exception error) {
        List<Runnable> listeners;
        synchronized (pending) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = error;
            listeners = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable listener : listeners) {
            listener.run();
        }
    }

    private g_2 when(Executor executor, Runnable listener) {
        Runnable onExecutor = () -> executor.execute(listener);
        synchronized (pending) {
            if (!complete) {
                pending.add(onExecutor);
                return this;
            }
        }
        onExecutor.run();
        return this;
    }

    @Override
    public g_2 d(Executor executor, Success listener) {
        return when(executor, () -> {
            if (exception == null) {
                listener.onSuccess(result);
            }
        });
    }

    @Override
    public g_2 c(Executor executor, Failure listener) {
        return when(executor, () -> {
            if (exception != null) {
                listener.onFailure(exception);
            }
        });
    }

    /** Nothing cancels a task here, so a cancel listener never runs. */
    @Override
    public g_2 a(Executor executor, Canceled listener) {
        return this;
    }
}
