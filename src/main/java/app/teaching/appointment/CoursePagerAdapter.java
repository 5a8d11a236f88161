/*
 * Pairs each fragment with its tab title for a pager, passing both lists straight to
 * BaseFragmentPagerAdapter and adding no behaviour.
 */
package app.teaching.appointment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import app.base.lib.ui.adapter.BaseFragmentPagerAdapter;

public class CoursePagerAdapter extends BaseFragmentPagerAdapter {
    public CoursePagerAdapter(FragmentManager fragmentManager, List<String> titles, List<Fragment> fragments) {
        super(fragmentManager, titles, fragments);
    }
}
