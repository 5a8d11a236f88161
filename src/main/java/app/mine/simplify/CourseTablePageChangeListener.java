/*
 * Keeps the course table's indicator dots in step with the pager: each time a page is selected, it
 * passes the new position and the fragment's course count to refreshCyclePoints. Scroll and
 * scroll-state events are ignored.
 */
package app.mine.simplify;

import androidx.viewpager.widget.ViewPager;

import com.jaltelin.qmore.module.mian.fragment.simplify.SimplifiedCourseTableFragment;

/**
 * 页面切换监听
 */
public class CourseTablePageChangeListener implements ViewPager.OnPageChangeListener {
    public final SimplifiedCourseTableFragment fragment;

    public CourseTablePageChangeListener(SimplifiedCourseTableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // courseCount is read at the moment of selection, so a count changed after the pager was
        // set up is the one used.
        SimplifiedCourseTableFragment.refreshCyclePoints(fragment, position, fragment.courseCount);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
