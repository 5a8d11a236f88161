/*
 * Serves the given fragments to a ViewPager by position, with each page's title taken from the
 * same position. The page count comes from the fragments alone. The title lookup copes with a null
 * or shorter titles list.
 */
package app.base.lib.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of fragments under tab titles, the two lists in the same order.
 */
public class BaseFragmentPagerAdapter extends FragmentPagerAdapter {

    public final List<String> titles;
    public final List<Fragment> fragments;

    public BaseFragmentPagerAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        // Only the page in view is resumed. The others go no further than started, so onResume
        // work runs only on the visible page.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With 3 fragments and 2 titles, page 2 gets a null title.
        return titles == null || position >= titles.size() ? null : titles.get(position);
    }
}
