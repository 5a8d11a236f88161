/*
 * Builds the first-run guide: one stretched ImageView per picture, taken from the Chinese or
 * English set by the app's language setting, shown as pages of a ViewPager with a row of dots
 * marking the current page. initData fills pageViews, hands it to the pager adapter, draws the
 * dots for page 0, then wires the page-change and enter listeners, each given this activity.
 * updateIndicator reads pageViews, so it must not run before initData has set it. The static
 * methods forward to instance members for outside helpers.
 */
package com.jaltelin.qmore.module.mian.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import ui.display.DisplayUtil;

import butterknife.InjectView;

import app.base.adapter.GuidePagerAdapter;

import app.base.util.AppSettings;
import app.guide.GuideEnterClickListener;
import app.guide.GuidePageChangeListener;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 新手引导页面
 */
public class GuideActivity extends BaseActivity {

    @InjectView(R.id.guide_viewpager)
    public ViewPager viewPager;
    @InjectView(R.id.guide_Indicator)
    public LinearLayout llIndicator; //轮播指示器
    @InjectView(R.id.guide_tv_enter)
    public TextView tvEnter; //立即使用按钮

    /**
     * Filled only by initData; its size sets how many dots updateIndicator draws.
     */
    public List<View> pageViews;
    /**
     * Each set holds three pictures, and only the set matching the language setting is shown.
     */
    public int[] englishImages = {R.mipmap.guide_english1, R.mipmap.guide_english2, R.mipmap.guide_english3};
    public int[] chineseImages = {R.mipmap.guide_chinese1, R.mipmap.guide_chinese2, R.mipmap.guide_chinese3};

    public static int[] getChineseImages(GuideActivity activity) {
        return activity.chineseImages;
    }

    public static int[] getEnglishImages(GuideActivity activity) {
        return activity.englishImages;
    }

    /**
     * Static path into updateIndicator; the static updateIndicator(GuideActivity, int) further
     * down also ends here.
     */
    public static void refreshIndicator(GuideActivity activity, int position) {
        activity.updateIndicator(position);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void initData() {
        pageViews = new ArrayList<>();
        // Only this flag picks the picture set; each picture becomes its own page, in array order.
        boolean isChinese = AppSettings.getInstance().isChinese();
        if (isChinese) {
            for (int i = 0; i < chineseImages.length; i++) {
                ImageView image = new ImageView(this);
                image.setImageResource(chineseImages[i]);
                // FIT_XY stretches each picture to fill its page, ignoring its aspect ratio.
                image.setScaleType(ImageView.ScaleType.FIT_XY);
                pageViews.add(image);
            }
        } else {
            for (int i = 0; i < englishImages.length; i++) {
                ImageView image = new ImageView(this);
                image.setImageResource(englishImages[i]);
                image.setScaleType(ImageView.ScaleType.FIT_XY);
                pageViews.add(image);
            }
        }
        // 对上面的界面进行viewpager适配
        viewPager.setAdapter(new GuidePagerAdapter(pageViews));
        viewPager.addOnPageChangeListener(new GuidePageChangeListener(this));
        // The dots are drawn once here for page 0, so they show before any page change.
        updateIndicator(0);

        tvEnter.setOnClickListener(new GuideEnterClickListener(this));
    }


    /** 更新指示器 */
    public final void updateIndicator(int position) {
        // Skipped when the view is not bound, as after the injector's reset.
        if(llIndicator != null){
            // The row is rebuilt from scratch on every call, so dots never pile up across page
            // changes.
            llIndicator.removeAllViews();
            for (int i = 0; i < pageViews.size(); i++) {
                LinearLayout.LayoutParams	linearParams;
                View point;
                if (i == position) {
                    // The current page gets a 12dp selected dot, every other page an 8dp
                    // unselected one.
                    linearParams =  new LinearLayout.LayoutParams(DisplayUtil.dp2px(this, 12), DisplayUtil.dp2px(this, 12));
                    point = View.inflate(this, R.layout.cicle_point, null);
                } else {
                    linearParams =  new LinearLayout.LayoutParams(DisplayUtil.dp2px(this, 8), DisplayUtil.dp2px(this, 8));
                    point = View.inflate(this, R.layout.cicle_point_unselect, null);
                }
                // Every dot but the last gets an 18dp right margin; with three pages and position
                // 1 the row reads 8dp, gap, 12dp, gap, 8dp.
                if (i < pageViews.size() -1) {
                    linearParams.rightMargin = DisplayUtil.dp2px(this, 18);
                }
                llIndicator.addView(point, linearParams);
            }
        }
    }



    /**
     * Static twin of the instance method; goes through refreshIndicator and ends in the same
     * place.
     */
    public static void updateIndicator(GuideActivity activity, int position) {
        refreshIndicator(activity, position);
    }
}
