/*
 * Provides a base for MVP screens built on the teaching-center layout: a title, a card-style pager
 * and a fragment container. initData delegates to loadData. initView runs applyTitleStyle and
 * initPages, then sets the pager's offscreen limit and page-change listener. Subclasses supply
 * pages and data through the abstract methods and add pages, heights and fragments through helpers
 * that do nothing while the views are null.
 */
package com.jaltelin.qmore.module.me.activity.fennenex;

import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.InjectView;
import butterknife.OnClick;

import app.fennenex.assistant.BaseFenneNexMessageHandler;
import app.fennenex.assistant.FenneNexPageChangeListener;
import app.teaching.appointment.PagerViewListAdapter;
import app.base.lib.ui.widget.pager.transformer.CardPageTransformer;
import app.base.mvp.BasePresenter;

import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.activity.BaseMvpActivity;
import com.pelvelin.base_lib.ui.widget.fitViewPager.WrapContentHeightViewPager;

import java.util.List;

public abstract class BaseFenneNexActivity<P extends BasePresenter> extends BaseMvpActivity<P> {

    @InjectView(R.id.teacher_center_tv_title)
    public TextView tvTitle;
    @InjectView(R.id.teaching_center_viewpager_cardview)
    public WrapContentHeightViewPager wrapContentHeightViewPager;
    @InjectView(R.id.teaching_center_fl_container)
    public FrameLayout flContainer;

    /**
     * Created while the activity is being constructed and given the activity twice. Others reach
     * it through getHandler.
     */
    public Handler handler = new BaseFenneNexMessageHandler(this, this);

    public abstract void loadData();

    @Override
    public int getLayoutId() {
        return R.layout.activity_teaching_center;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.color_46CECF;
    }

    @Override
    public void initData() {
        loadData();
    }

    @Override
    public void initView() {
        // initPages runs before the offscreen limit and listener are set, so pages it adds are in
        // place when the pager starts reporting changes.
        applyTitleStyle(this.tvTitle);
        initPages();
        // A limit of 10 keeps up to ten pages on each side of the current one in memory.
        this.wrapContentHeightViewPager.setOffscreenPageLimit(10);
        wrapContentHeightViewPager.addOnPageChangeListener(new FenneNexPageChangeListener(this));
    }

    public void selectPage(int position) {
        // This null check and the others below make the helpers safe to call before injection or
        // after reset; such calls are simply ignored.
        if (wrapContentHeightViewPager != null) {
            wrapContentHeightViewPager.setCurrentItem(position);
        }
    }

    public abstract void initPages();

    public abstract void applyTitleStyle(TextView tv);

    public abstract void onPageChanged(int position);

    @OnClick({R.id.teaching_center_tv_back, R.id.teaching_center_rl_msg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.teaching_center_tv_back:
                finish();
                break;
            case R.id.teaching_center_rl_msg:
                openMessages();
                break;
        }
    }

    public abstract void openMessages();

    /**
     * The transformer is set before the adapter, and a new PagerViewListAdapter replaces any
     * earlier one on each call.
     */
    public void setPageViews(List<View> pageViews) {
        if (wrapContentHeightViewPager != null) {
            wrapContentHeightViewPager.setPageTransformer(true, new CardPageTransformer());
            PagerViewListAdapter pagerViewListAdapter = new PagerViewListAdapter(pageViews);
            wrapContentHeightViewPager.setAdapter(pagerViewListAdapter);
        }
    }

    public void addPageView(View view, int index) {
        if (this.wrapContentHeightViewPager != null) {
            this.wrapContentHeightViewPager.setPageView(view, index);
        }
    }

    public void setPageHeight(int height) {
        if (this.wrapContentHeightViewPager != null) {
            this.wrapContentHeightViewPager.resetHeight(height);
        }
    }

    public void showFragment(Fragment fragment) {
        if (flContainer != null) {
            // A transaction is started here and handed to CommonUtils.replaceFragment together
            // with the container.
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            CommonUtils.replaceFragment(flContainer, fragmentTransaction, fragment);
        }
    }

    /**
     * A static accessor so that code holding the activity can reach its handler.
     */
    public static Handler getHandler(BaseFenneNexActivity baseFenneNexActivity) {
        return baseFenneNexActivity.handler;
    }
}
