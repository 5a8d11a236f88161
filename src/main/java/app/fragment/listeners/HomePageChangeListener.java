/*
 * Tracks the HomeFragment pager: each selection is written to the static HomeFragment.currentPage,
 * and a HomeBottomTranEvent is posted on the default EventBus. The scroll callbacks do nothing.
 */
package app.fragment.listeners;

import androidx.viewpager.widget.ViewPager;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.mian.fragment.wholeVersion.HomeFragment;
import com.pelvelin.base_lib.model.event.HomeBottomTranEvent;

public class HomePageChangeListener implements ViewPager.OnPageChangeListener {
    public final HomeFragment fragment;

    public HomePageChangeListener(HomeFragment HomeFragment) {
        this.fragment = HomeFragment;
    }

    @Override
    public void onPageSelected(int position) {
        HomeFragment.currentPage = position;
        // The event carries true only when the mode icon is mode_list_white and page 0 is
        // selected. Page 1 in that mode, or any page in another mode, posts false.
        int backImageRes = HomeFragment.getMode(fragment);
        if (backImageRes == R.mipmap.mode_list_white) {
            if (position == 0) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new HomeBottomTranEvent(true));
            } else {
                org.greenrobot.eventbus.EventBus.getDefault().post(new HomeBottomTranEvent(false));
            }
        } else {
            org.greenrobot.eventbus.EventBus.getDefault().post(new HomeBottomTranEvent(false));
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }



    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
