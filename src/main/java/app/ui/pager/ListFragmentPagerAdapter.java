/*
 * FragmentPagerAdapter over a caller-supplied fragment list and optional titles. A null fragment
 * list gives zero pages and a null titles list gives no titles; both fields keep the lists passed
 * in, so edits to them show after notifyDataSetChanged.
 */
package app.ui.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class ListFragmentPagerAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments;  //ViewPage中显示的Fragment列表
    public List<String>   titles;

    public ListFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments != null ? fragments.get(position) : null;
    }

    @Override
    public int getCount() {
        return fragments != null ? fragments.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (titles != null) {
            // titles needs an entry for each fragment position, or get throws
            // IndexOutOfBoundsException for the missing ones.
            return titles.get(position);
        } else {
            return null;
        }
    }

    @Override
    public int getItemPosition(Object object) {
        //通知viewpage，始终全部刷新
        return POSITION_NONE;
    }
}
