/*
 * Inflates fragment_result and looks up its six child views by id, failing at once with the
 * missing view's resource name if any is absent. inflate always inflates detached and adds the
 * root by hand when asked; the layout's root must be a LinearLayout or the cast in inflate fails.
 */
package at.welvenex.turnipcalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import at.welvenex.turnipcalculator.R;

import com.google.android.material.tabs.TabLayout;

/**
 * The views of fragment_result.
 */
public final class FragmentResultBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final View back;
    public final TextView errorNothing;
    public final RecyclerView list;
    public final ViewPager pager;
    public final TabLayout tabDots;
    public final Toolbar toolbar;

    private FragmentResultBinding(LinearLayout rootView) {
        // rootView must be set before the lookups because require searches inside it; moving this
        // line below them makes every lookup fail on a null root.
        this.rootView = rootView;
        back = require(R.id.back);
        errorNothing = require(R.id.errorNothing);
        list = require(R.id.list);
        pager = require(R.id.pager);
        tabDots = require(R.id.tabDots);
        toolbar = require(R.id.toolbar);
    }

    /**
     * The generic return lets each field take its own view type without a cast; a view of the
     * wrong type under an id fails with a ClassCastException at the assignment, not in here.
     */
    private <T extends View> T require(int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }

    public static FragmentResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view afterwards keeps the inflated root as the returned
        // view; with attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.fragment_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentResultBinding((LinearLayout) root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
