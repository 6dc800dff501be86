package bindings;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * View binding of main_fragment: the toolbar, the tabs and the pager below them.
 */
public final class MainFragmentBinding {
    public final CoordinatorLayout root;
    public final ViewPager pager;
    public final TabLayout tabs;
    public final Toolbar toolbar;

    public MainFragmentBinding(CoordinatorLayout root, ViewPager pager, TabLayout tabs, Toolbar toolbar) {
        this.root = root;
        this.pager = pager;
        this.tabs = tabs;
        this.toolbar = toolbar;
    }
}
