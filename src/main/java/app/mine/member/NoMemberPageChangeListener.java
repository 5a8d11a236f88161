/*
 * Keeps NoMemberActivity's selected member level in step with the pager. Each newly selected page
 * sets the level at the same index in the stored list; the scroll callbacks do nothing.
 */
package app.mine.member;

import androidx.viewpager.widget.ViewPager;

import com.jaltelin.qmore.module.me.activity.member.NoMemberActivity;

/**
 * describe:page change listener
 */
public class NoMemberPageChangeListener implements ViewPager.OnPageChangeListener {
    public final NoMemberActivity activity;

    public NoMemberPageChangeListener(NoMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if (NoMemberActivity.getMemberLevelList(activity) != null &&
                NoMemberActivity.getMemberLevelList(activity).size() > 0) {
            // position is used as a list index, which matches because NoMemberLevelCallback builds
            // page i from level i. A null or empty list changes nothing.
            NoMemberActivity.setMemberLevel(activity,
                    NoMemberActivity.getMemberLevelList(activity).get(position));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
