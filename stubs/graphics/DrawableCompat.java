// Stand-in for androidx.core.graphics.drawable.DrawableCompat under the name graphics.DrawableCompat.
package graphics;

import android.graphics.drawable.Drawable;

public final class DrawableCompat {
    private DrawableCompat() {
    }

    /** androidx DrawableCompat.wrap */
    public static Drawable wrap(Drawable drawable) {
        return androidx.core.graphics.drawable.DrawableCompat.wrap(drawable);
    }
}
