/*
 * Reacts to page selection in the guide pager by showing the enter button only on the last page of
 * the image set for the current language, and updates the page indicator on every selection;
 * scroll callbacks do nothing.
 */
package app.guide;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.base.util.AppSettings;
import com.jaltelin.qmore.module.mian.activity.GuideActivity;

/**
 * @apiNote 引导界面的ViewPager的页面改变事件监听器
 */
public class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

    public final GuideActivity activity;

    public GuidePageChangeListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {

        // The page count comes from whichever image array matches the language setting, so with
        // four images only position 3 shows the button; every other position hides it, which also
        // hides it again after swiping back.
        if (AppSettings.getInstance().isChinese()) {
            if (position == GuideActivity.getChineseImages(activity).length - 1) {
                activity.tvEnter.setVisibility(View.VISIBLE);
            } else {
                activity.tvEnter.setVisibility(View.GONE);
            }
        } else {
            if (position == GuideActivity.getEnglishImages(activity).length - 1) {
                activity.tvEnter.setVisibility(View.VISIBLE);
            } else {
                activity.tvEnter.setVisibility(View.GONE);
            }
        }

        GuideActivity.updateIndicator(activity, position);

    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

}
