// Stand-in for the ad SDK initialisation listener that AdApplication registers; completion needs nothing here.
package adinit;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class CompletionListener implements OnInitializationCompleteListener {
    public static final CompletionListener INSTANCE = new CompletionListener();

    @Override
    public void a(InitializationStatus status) {
    }
}
