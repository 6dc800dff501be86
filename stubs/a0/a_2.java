// Stand-in for androidx.core.content.ContextCompat under the shrunk name a0.a_2 used by the first commit.
package a0;

import android.content.Context;
import androidx.core.content.ContextCompat;

public final class a_2 {
    private a_2() {
    }

    /** ContextCompat.getColor */
    public static int a(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
