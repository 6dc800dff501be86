/*
 * Hosts three tabs, predict, history and about, in a ViewPager with a TabLayout. onCreateView
 * binds the pager, tabs and toolbar. onViewCreated creates new tab fragments and wires them
 * together: history clicks go to the prediction fragment through HistorySelectLambda, prediction
 * updates reach history through HistoryReloadLambda, and the about tab gets the activity's billing
 * manager. The fragments are then handed to a TabsAdapter on the child fragment manager.
 */
package at.welvenex.turnipcalculator.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import at.welvenex.turnipcalculator.MainActivity;
import at.welvenex.turnipcalculator.R;

import kotlin.Pair;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

import helpers.TabsAdapter;

import bindings.MainFragmentBinding;

import app.tasks.HistoryReloadLambda;
import app.tasks.HistorySelectLambda;

import androidx.viewbinding.ViewBindings;

/**
 * The main view of the app
 */
public final class MainFragment extends Fragment {
    /**
     * The default view binding
     */
    public MainFragmentBinding binding;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View mainFragmentView = inflater.inflate(R.layout.main_fragment, container, false);
        // fragmentLayoutId holds the ID being looked up. For example, if the toolbar is missing,
        // the exception names R.id.toolbar.
        int fragmentLayoutId = R.id.pager;
        ViewPager mainPager = (ViewPager) ViewBindings.findChildViewById(mainFragmentView, R.id.pager);
        if (mainPager != null) {
            fragmentLayoutId = R.id.tabs;
            TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(mainFragmentView, R.id.tabs);
            if (tabs != null) {
                fragmentLayoutId = R.id.toolbar;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(mainFragmentView, R.id.toolbar);
                if (toolbar != null) {
                    // The layout root must be a CoordinatorLayout, because it is cast to one here.
                    this.binding = new MainFragmentBinding((CoordinatorLayout) mainFragmentView, mainPager, tabs, toolbar);
                    return (CoordinatorLayout) mainFragmentView;
                }
            }
        }
        String fragmentLayoutIdName = mainFragmentView.getResources().getResourceName(fragmentLayoutId);
        throw new NullPointerException(
                "Missing required view with ID: ".concat(fragmentLayoutIdName)
        );
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        MainFragmentBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewPager viewPager = (ViewPager) binding.pager;
        NewPredictionFragment predictionFragment = new NewPredictionFragment();
        HistoryFragment historyFragment = new HistoryFragment();
        AboutFragment aboutFragment = new AboutFragment();
        FragmentActivity activity = getActivity();
        MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
        // Null when the host isn't a MainActivity. AboutFragment then hides its upgrade card.
        aboutFragment.billingState = mainActivity == null ? null : mainActivity.getBillingManager();
        // Wired before the adapter is set, because HistoryFragment reads onEntryClick when its
        // view is created.
        historyFragment.onEntryClick =
                new HistorySelectLambda(this, predictionFragment);
        HistoryReloadLambda updateHistory = new HistoryReloadLambda(historyFragment);
        Intrinsics.checkNotNullParameter(updateHistory, "updateHistory");
        predictionFragment.callback = updateHistory;
        Pair[] tabsObject = new Pair[3];
        tabsObject[0] = new Pair<>(this.getString(R.string.tab_title_predict), predictionFragment);
        tabsObject[1] = new Pair<>(this.getString(R.string.tab_title_history), historyFragment);
        tabsObject[2] = new Pair<>(this.getString(R.string.tab_title_about), aboutFragment);
        // The child fragment manager scopes the tab fragments to this fragment rather than to the
        // activity.
        FragmentManager manager = this.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(manager, "childFragmentManager");
        viewPager.setAdapter(new TabsAdapter(tabsObject, manager));

        // true makes the tab layout refresh itself when the pager's adapter or its data changes.
        binding.tabs.setupWithViewPager(
                (ViewPager) binding.pager,
                true
        );

        // With three pages, a limit of 3 keeps every page alive, so switching tabs never destroys
        // a tab's view.
        binding.pager.setOffscreenPageLimit(3);
        binding.pager.setCurrentItem(0);
    }
}
