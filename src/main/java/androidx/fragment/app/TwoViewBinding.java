package androidx.fragment.app;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of a root with two child views: fragment_tutorial (back arrow, toolbar) and
 * fragment_history (empty state, list).
 */
public final class TwoViewBinding {
    public final View root;
    public final View first;
    public final View second;

    public TwoViewBinding(View root, View first, View second) {
        this.root = root;
        this.first = first;
        this.second = second;
    }

    /** The history list, which fragment_history binds as the second child. */
    public RecyclerView getRecyclerView() {
        return (RecyclerView) second;
    }
}
