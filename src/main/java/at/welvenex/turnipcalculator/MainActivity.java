/*
 * Sets up billing, the layout and the premium state on creation, then starts TalviTiaCoroutine in
 * the lifecycle scope. Premium state is a string in a private preferences file; when it equals a
 * fixed value the ad container is hidden.
 */
package at.welvenex.turnipcalculator;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import app.talvitia.TalviTiaCoroutine;

import billing.BillingManager;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The app's only activity: the navigation host with the main screen, and the ad container below it
 */
public final class MainActivity extends AppCompatActivity {
    public static final String PREMIUM_KEY = "YyPwF9NeqN";

    /**
     * The ad container, hidden for premium users
     */
    public ViewGroup adView;

    private BillingManager billingManager;

    /**
     * The preferences file and the key read inside it share the same PREMIUM_KEY name.
     */
    public SharedPreferences getPremiumPrefs() {
        return getSharedPreferences(PREMIUM_KEY, MODE_PRIVATE);
    }

    public BillingManager getBillingManager() {
        return billingManager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built before setContentView, with both handlers bound to this activity;
        // getBillingManager returns null until onCreate has run.
        billingManager = new BillingManager(this, new EntitledPurchasesHandler(this), new PurchaseCompleteHandler(this));
        setContentView(R.layout.activity_main);
        adView = findViewById(R.id.adView);
        // A missing entry reads as an empty string, which never matches, so a first launch keeps
        // the ad container visible.
        if (getPremiumPrefs().getString(PREMIUM_KEY, "").equals("zptY4Pp1lT")) {
            adView.setVisibility(View.GONE);
        }
        // Launched in the activity's lifecycle scope, so the coroutine is cancelled when the
        // activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new TalviTiaCoroutine(this).run(continuation));
    }
}
