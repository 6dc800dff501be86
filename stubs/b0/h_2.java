// Stand-in for androidx.viewbinding.ViewBindings under the shrunk name b0.h_2 used by the first commit.
package b0;

import android.view.View;
import androidx.viewbinding.ViewBindings;

public final class h_2 {
    private h_2() {
    }

    /** ViewBindings.findChildViewById */
    public static <T extends View> T a(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
