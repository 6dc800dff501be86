/*
 * Shows the tutorial screen and wires its back image to a shared click listener. onCreateView
 * inflates the layout and builds the binding by hand, checking each required child view.
 * onViewCreated needs that binding, so it only works after onCreateView has succeeded.
 */
package at.welvenex.turnipcalculator.ui;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.TwoViewBinding;

import at.welvenex.turnipcalculator.R;

import androidx.viewbinding.ViewBindings;

import app.tasks.TutorialNavigateClickListener;

public final class TutorialFragment extends Fragment {

    public TwoViewBinding binding;


    public static final int defaultIndex = 0;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout is inflated with the fragment's own inflater; the inflater parameter is only
        // null-checked.
        View root = getLayoutInflater().inflate(R.layout.fragment_tutorial, container, false);
        // viewId always holds the id currently being looked up, so the exception below names the
        // missing view: a missing back reports R.id.back, and a missing toolbar reports
        // R.id.toolbar.
        int viewId = R.id.back;
        ImageView back = (ImageView) ViewBindings.findChildViewById(root, R.id.back);
        if (back != null) {
            viewId = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, R.id.toolbar);
            if (toolbar != null) {
                // The cast assumes the layout's root is a LinearLayout; any other root throws
                // ClassCastException.
                LinearLayout rootLayout = (LinearLayout) root;
                binding = new TwoViewBinding(rootLayout, back, toolbar);
                Intrinsics.checkNotNullExpressionValue(rootLayout, "binding.root");
                return rootLayout;
            }
        }

        String resourceName = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        TwoViewBinding currentBinding = this.binding;
        // binding is set only when onCreateView succeeds. If it is still null here,
        // throwUninitializedPropertyAccessException throws, so no listener is attached.
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) currentBinding.first).setOnClickListener(TutorialNavigateClickListener.instance);
    }
}
