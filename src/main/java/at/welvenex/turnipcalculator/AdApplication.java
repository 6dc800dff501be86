/*
 * Starts the ad SDK at application start unless the shared preference written by the purchase
 * handlers holds their marker value, in which case no ad setup runs. Setup runs under the lock of
 * the y_2 object. If a start is already under way, the listener is only queued. If a start has
 * already finished, the listener gets the status at once. Otherwise this call marks itself as
 * under way, queues the listener and runs the setup calls in order.
 */
package at.welvenex.turnipcalculator;

import adinit.CompletionListener;

import adutil.AdLogger;
import adutil.InitCallback;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.y_2;

import common.AdFlags;
import common.AdSdkHolder;
import common.AdapterFactory;
import common.Checks;
import common.FallbackStatus;
import common.FlagConfig;
import common.MainThread;
import common.SettingsListener;

import dynamic.Wrapper;

import java.util.Objects;

public final class AdApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        SharedPreferences mPreferences = getSharedPreferences("YyPwF9NeqN", 0);
        Checks.checkExpression(mPreferences, "getSharedPreferences(MainActivity.PREMIUM_KEY, Context.MODE_PRIVATE)");
        // The empty default means a missing key never matches, so ads initialize on a fresh
        // install.
        if (Checks.areEqual(mPreferences.getString("YyPwF9NeqN", ""), "zptY4Pp1lT")) {
            return;
        }
        CompletionListener gdprConsentHandler = CompletionListener.INSTANCE;
        y_2 mobileAdsInitializer = y_2.a();
        // Flags d and e are read and set under lock b, so two concurrent starts cannot both reach
        // the setup calls.
        synchronized (mobileAdsInitializer.b) {
            if (mobileAdsInitializer.d) {
                y_2.a().a.add(gdprConsentHandler);
                return;
            }
            if (mobileAdsInitializer.e) {
                gdprConsentHandler.a(mobileAdsInitializer.c());
                return;
            }
            mobileAdsInitializer.d = true;
            y_2.a().a.add(gdprConsentHandler);
            try {
                if (AdSdkHolder.instance == null) {
                    AdSdkHolder.instance = new AdSdkHolder(8);
                }
                AdSdkHolder.instance.initialize(this, null);
                mobileAdsInitializer.d(this);
                mobileAdsInitializer.c.E2(new SettingsListener(mobileAdsInitializer));
                mobileAdsInitializer.c.t2(new AdapterFactory());
                mobileAdsInitializer.c.b();
                mobileAdsInitializer.c.B2(null, new Wrapper<>(null));
                Objects.requireNonNull(mobileAdsInitializer.f);
                Objects.requireNonNull(mobileAdsInitializer.f);
                AdFlags.init(this);
                // When the initialization flag is off and b() doesn't end in "0", a fallback
                // status is stored and the listener is notified on the main thread.
                if ((!FlagConfig.current.values.get(AdFlags.initializationFlag).booleanValue()) && !mobileAdsInitializer.b().endsWith("0")) {
                    AdLogger.info("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                    mobileAdsInitializer.g = new FallbackStatus(mobileAdsInitializer);
                    MainThread.handler.post(new InitCallback(mobileAdsInitializer, gdprConsentHandler));
                }
            } catch (RemoteException e) {
                AdLogger.error("MobileAdsSettingManager initialization failed", e);
            }
        }
    }
}
