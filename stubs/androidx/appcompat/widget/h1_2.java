// Stand-in for the rating-dialog library's prompt task: counts this launch and, from the launch the
// builder names on, shows a dialog that asks for a rating, until the user rates or declines.
package androidx.appcompat.widget;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import splash.SplashWindow;

public final class h1_2 implements Runnable {
    private final SplashWindow.SplashWindowAttributeBuilder builder;

    public h1_2(SplashWindow.SplashWindowAttributeBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void run() {
        Context context = builder.options.context;
        SharedPreferences prefs = builder.options.prefs;
        int launches = prefs.getInt("launches", 0) + 1;
        prefs.edit().putInt("launches", launches).apply();
        if (prefs.getBoolean("done", false) || launches < builder.debounceMillis) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle("Rate this app")
                .setMessage("If you enjoy using this app, please take a moment to rate it.")
                .setPositiveButton("Rate now", (dialog, which) -> {
                    prefs.edit().putBoolean("done", true).apply();
                    try {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
                    } catch (ActivityNotFoundException e) {
                        // no store app to rate in
                    }
                })
                .setNeutralButton("Later", null)
                .setNegativeButton("No, thanks", (dialog, which) -> prefs.edit().putBoolean("done", true).apply())
                .show();
    }
}
