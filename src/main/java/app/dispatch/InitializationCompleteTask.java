package app.dispatch;

import a4.im0;

import java.util.concurrent.Callable;

/** Tells the adapter initialiser that every adapter has reported or timed out (DispatchTask kind 11). */
public final class InitializationCompleteTask implements Callable<Object> {
    private final im0 initializer;

    public InitializationCompleteTask(im0 initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object call() {
        initializer.f();
        return null;
    }
}
