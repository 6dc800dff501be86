// Stand-in for androidx.viewbinding.ViewBindings under the name compat.ViewBindings used by the first commit.
package compat;

import android.view.View;

public final class ViewBindings {
    private ViewBindings() {
    }

    /** androidx ViewBindings.findChildViewById: the child of root with this id, or null. */
    public static <T extends View> T findChildViewById(View root, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(root, id);
    }
}
