// Stand-in for the rating-dialog library's options: the context it asks in and its launch count store.
package display;

import android.content.Context;
import android.content.SharedPreferences;

public final class DisplayOptions {
    public final Context context;
    public final SharedPreferences prefs;

    private DisplayOptions(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("rating_prompt", Context.MODE_PRIVATE);
    }

    public static DisplayOptions from(Context context) {
        return new DisplayOptions(context);
    }
}
