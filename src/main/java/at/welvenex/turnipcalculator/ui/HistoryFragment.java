/*
 * History tab: lists stored history entries in a RecyclerView and lets the user delete them.
 * createView binds the empty-state layout and the list. onViewCreated builds a vertical layout
 * manager and a HistoryAdapter that starts with an empty list, then launches
 * HistoryUpdateCoroutine. Deleting goes through a function-reference handler that removes the
 * entry's preference, switches to the empty state when the adapter has no items, and shows a
 * toast. onEntryClick is read once, when the adapter is built, so it has to be assigned before
 * onViewCreated.
 */
package at.welvenex.turnipcalculator.ui;

import app.history2.HistoryAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.TwoViewBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import at.welvenex.turnipcalculator.R;
import at.welvenex.turnipcalculator.data.HistoryData;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import app.history.HistoryHelper;

import kotlin.jvm.internal.FunctionReferenceImpl;

import app.tasks.HistoryUpdateCoroutine;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.Objects;

/**
 * A fragment representing a list of history entries.
 */
public final class HistoryFragment extends BaseTabFragment {
    public final HistoryHelper historyStorage = new HistoryHelper();

    /**
     * The default view binding
     */
    public TwoViewBinding binding;

    /**
     * Assigned by MainFragment. Changing it after onViewCreated doesn't reach the adapter that
     * already exists.
     */
    public Function1<? super HistoryData, Unit> onEntryClick;

    /**
     * The view manager for the RecyclerView
     */
    public RecyclerView.LayoutManager viewManager;

    /**
     * The view adapter for the RecyclerView
     */
    public RecyclerView.Adapter<?> viewAdapter;

    /**
     * Set at the end of onViewCreated; the delete handler throws if it runs earlier.
     */
    public RecyclerView recyclerView;

    @Override
    public void onViewCreated(
            View view,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(view, "view");
        Context context = this.getContext();
        // use a linear layout manager
        viewManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);

        // The adapter starts with no entries; nothing is read from storage in this method.
        ArrayList<HistoryData> emptyList = new ArrayList<>();
        Function1<? super HistoryData, Unit> onEntryClick = this.onEntryClick;

        // Function reference to deleteHistory on the receiving fragment, passed to the adapter as
        // its delete callback.
        final class DeleteHistoryHandler extends FunctionReferenceImpl implements Function1 {
            @Override
            public Object invoke(Object obj) {
                HistoryData historyData = (HistoryData) obj;
                Intrinsics.checkNotNullParameter(historyData, "p0");
                HistoryFragment historyFragment = (HistoryFragment) receiver;

                HistoryHelper historyStorage = historyFragment.historyStorage;

                String name = historyData.getName();

                Activity activity = historyFragment.requireActivity();
                Objects.requireNonNull(historyStorage);
                Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(activity, "context");

                // Uses the activity's own preferences file with keys of the form history_<name>.
                // For example, an entry named Week1 is removed from history_Week1.
                SharedPreferences preferences =
                        activity.getPreferences(Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = preferences.edit();
                // apply() writes to disk in the background; the in-memory preferences change at
                // once.
                edit.remove("history_" + name).apply();
                RecyclerView recyclerView = historyFragment.recyclerView;
                if (recyclerView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                    throw null;
                }
                // The item count is read from the adapter as it stands. An empty adapter switches
                // to the empty state; a non-empty one leaves visibility unchanged.
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter != null && adapter.getItemCount() == 0) {
                    historyFragment.setEmptyState(true);
                }
                Toast.makeText(historyFragment.requireContext(), historyFragment.getString(R.string.toast_removed_entry), Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            }

            public DeleteHistoryHandler(HistoryFragment historyFragment) {
                super(1, historyFragment, HistoryFragment.class, "deleteHistory", "deleteHistory(Lat/welvenex/turnipcalculator/data/HistoryData;)V", 0);
            }
        }
        viewAdapter = new HistoryAdapter(emptyList, onEntryClick, new DeleteHistoryHandler(this));

        TwoViewBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // second is the RecyclerView and first the empty-state layout, matching the order used in
        // createView.
        RecyclerView listView = (RecyclerView) binding.second;

        Intrinsics.checkNotNullExpressionValue(listView, "binding.list");

        // Tells the RecyclerView that its own size doesn't change when the adapter's contents
        // change.
        listView.setHasFixedSize(true);

        RecyclerView.LayoutManager viewManager = this.viewManager;

        if (viewManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewManager");
            throw null;
        }
        listView.setLayoutManager(viewManager);

        RecyclerView.Adapter<?> viewAdapter = this.viewAdapter;

        if (viewAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewAdapter");
            throw null;
        }
        listView.setAdapter(viewAdapter);
        recyclerView = listView;
        // Runs on the lifecycle scope, so it is cancelled when the fragment's lifecycle is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HistoryUpdateCoroutine(this, true, null));
    }

    @Override
    public View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view =
                layoutInflater.inflate(R.layout.fragment_history, viewGroup, false);
        // ids holds the ID being looked up, so the exception names the first view that is missing.
        int ids = R.id.errorEmpty;

        LinearLayout empty = (LinearLayout)
                ViewBindings.findChildViewById(view, R.id.errorEmpty);
        if (empty != null) {
            ids = R.id.list;
            RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list);
            if (listView != null) {
                this.binding =
                new TwoViewBinding((CoordinatorLayout) view, empty, listView);
                return (CoordinatorLayout) view;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The cached view is detached from any old parent and reused, so the binding and adapter
        // survive tab switches.
        return this.inflateCachedView(inflater, container);
    }

    /**
     * Show or hide empty state information
     */
    public final void setEmptyState(boolean visible) {
        // Exactly one of the two views is visible: true shows the empty message and hides the
        // list, and false does the reverse.
        TwoViewBinding dynamicBinding = this.binding;
        if (dynamicBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((LinearLayout) dynamicBinding.first).setVisibility(visible ? View.VISIBLE : View.GONE);
        ((RecyclerView) dynamicBinding.second).setVisibility(visible ? View.GONE : View.VISIBLE);
    }
}
