package contexts;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Wraps a context for the consent form.
 */
public final class ContextWrappers {
    private ContextWrappers() {
    }

    public static Context wrap(Context context) {
        return new ContextWrapper(context);
    }
}
