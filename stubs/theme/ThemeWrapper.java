// Stands in for the popup-menu theme wrap under its short name: hands on to appcompat's ContextThemeWrapper.
package theme;

import android.content.Context;

import androidx.appcompat.view.ContextThemeWrapper;

import androidx.appcompat.R;

public final class ThemeWrapper {
    private ThemeWrapper() {
    }

    public static Context wrap(Context context) {
        return new ContextThemeWrapper(context, R.style.ThemeOverlay_AppCompat_Light);
    }
}
