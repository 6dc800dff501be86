// Stand-in for the ad SDK task that hands the initialisation status to a listener.
package adutil;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.internal.ads.y_2;

public final class InitCallback implements Runnable {
    private final y_2 initializer;
    private final OnInitializationCompleteListener listener;

    public InitCallback(y_2 initializer, OnInitializationCompleteListener listener) {
        this.initializer = initializer;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(initializer.g);
    }
}
