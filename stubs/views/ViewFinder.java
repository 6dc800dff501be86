// Stand-in for androidx.viewbinding.ViewBindings (findChildViewById) under the name views.ViewFinder.
package views;

import android.view.View;
import androidx.viewbinding.ViewBindings;

public final class ViewFinder {
    private ViewFinder() {
    }

    /** ViewBindings.findChildViewById: the child of root with this id, or null. */
    public static <T extends View> T find(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
