/*
 * Serves the main screen's pager from a fixed array of kotlin Pairs, one per tab, in array order.
 * getItem casts each pair's second value to Fragment and getPageTitle casts its first value to
 * CharSequence, so a pair holding other types fails with a ClassCastException.
 */
package helpers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import kotlin.Pair;

/**
 * The main screen's pages: one (title, fragment) tuple a tab
 */
public final class TabsAdapter extends FragmentPagerAdapter {
    private final Pair[] tabs;

    public TabsAdapter(Pair[] tabs, FragmentManager manager) {
        // With this behaviour only the page on screen is resumed, and its neighbours stop at
        // started.
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.tabs = tabs;
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) tabs[position].getSecond();
    }

    @Override
    public int getCount() {
        return tabs.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return (CharSequence) tabs[position].getFirst();
    }
}
