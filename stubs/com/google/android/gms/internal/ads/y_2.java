// Stand-in for the ad SDK's MobileAds initialiser (shrunk name) that AdApplication drives: it records
// what it is asked to do, initialises nothing real and reaches no network.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import common.AdapterFactory;
import common.FallbackStatus;
import common.SettingsListener;

import dynamic.Wrapper;

import java.util.ArrayList;

public final class y_2 {
    private static y_2 instance;

    /** Listeners waiting for initialisation to complete. */
    public final ArrayList<OnInitializationCompleteListener> a = new ArrayList<>();
    public final Object b = new Object();
    /** The settings manager, made by d(Context). */
    public Manager c;
    /** Initialisation has started. */
    public boolean d;
    /** Initialisation has completed. */
    public boolean e;
    /** The request configuration. */
    public final Object f = new Object();
    public FallbackStatus g;

    public static synchronized y_2 a() {
        if (instance == null) {
            instance = new y_2();
        }
        return instance;
    }

    public String b() {
        return "0";
    }

    public InitializationStatus c() {
        return g;
    }

    public void d(Context context) {
        if (c == null) {
            c = new Manager(context.getApplicationContext());
        }
    }

    public static final class Manager {
        public final Context context;
        public SettingsListener settingsListener;
        public AdapterFactory adapterFactory;
        public boolean initialized;

        Manager(Context context) {
            this.context = context;
        }

        public void E2(SettingsListener listener) throws android.os.RemoteException {
            settingsListener = listener;
        }

        public void t2(AdapterFactory factory) throws android.os.RemoteException {
            adapterFactory = factory;
        }

        public void b() throws android.os.RemoteException {
            initialized = true;
        }

        public void B2(String adUnitId, Wrapper<?> wrapper) throws android.os.RemoteException {
        }
    }
}
