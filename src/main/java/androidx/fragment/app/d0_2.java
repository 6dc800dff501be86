package androidx.fragment.app;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of a root with two child views: fragment_tutorial (back arrow, toolbar) and
 * fragment_history (empty state, list).
 */
public final class d0_2 {
    public final View b;
    public final View c;
    public final View d;

    public d0_2(View root, View first, View second) {
        this.b = root;
        this.c = first;
        this.d = second;
    }

    /** The history list, which fragment_history binds as the second child. */
    public RecyclerView getRecyclerView() {
        return (RecyclerView) d;
    }
}
