/*
 * Passes the fragment manager, tab titles and fragments straight to BaseFragmentPagerAdapter,
 * which supplies all paging behavior.
 */
package app.teaching.appointment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import app.base.lib.ui.adapter.BaseFragmentPagerAdapter;

public class TabFragmentAdapter extends BaseFragmentPagerAdapter {

    public TabFragmentAdapter(FragmentManager fm, List<String> tabTitles, List<Fragment> fragments) {
        super(fm, tabTitles, fragments);
    }
}
