package at.welvenex.turnipcalculator.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;

/**
 * A simple {@link Fragment} with caching functionality
 */
public abstract class BaseTabFragment extends Fragment {
    /**
     * The cached view
     */
    public View cachedView;

    /**
     * Create a view layout
     */
    public abstract View createView(
            LayoutInflater layoutInflater,
            ViewGroup viewGroup
    );

    /**
     * Return the cached view, creating it if not yet done and detaching it from its old parent otherwise.
     */
    public final View inflateCachedView(
            LayoutInflater layoutInflater,
            ViewGroup container
    ) {
        if (cachedView == null) {
            cachedView = this.createView(
                    layoutInflater,
                    container
            );
            return cachedView;
        } else {
            ViewParent cachedViewParent = this.cachedView.getParent();

            ViewGroup containerView = cachedViewParent instanceof ViewGroup? (ViewGroup)
                    cachedViewParent: null;

            if (containerView != null) {
                containerView.removeView(this.cachedView);
            }

            return this.cachedView;
        }
    }
}
