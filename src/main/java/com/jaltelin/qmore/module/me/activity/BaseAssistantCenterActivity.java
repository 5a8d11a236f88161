package com.jaltelin.qmore.module.me.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import app.me.assistant.BackClickListener;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.activity.BaseActivity;
import com.pelvelin.base_lib.ui.widget.fitViewPager.WrapContentHeightViewPager;

/**
 * Card-pager screen of the assistant centre: a title bar (back, title, call and message icons), a
 * pager of cards that takes the height of the card shown, and the subclass's own bottom layout
 * ({@link #getBottomLayoutId}) under it. The subclass fills the bar and the pager and hears which
 * card is shown.
 */
public abstract class BaseAssistantCenterActivity extends BaseActivity {

    public TextView tvTitle;
    public TextView tvBack;
    public ImageView ivCall;
    public ImageView ivMsg;
    public WrapContentHeightViewPager viewPager;

    public abstract int getBottomLayoutId();

    @Override
    public int getLayoutId() {
        return R.layout.activity_assistant_center;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.color_46CECF;
    }

    @Override
    public boolean useButterKnife() {
        // The bottom layout is bound in initView, once it is in place.
        return false;
    }

    @Override
    public void initView() {
        FrameLayout bottom = (FrameLayout) findViewById(R.id.assistant_center_fl_bottom);
        bottom.addView(getLayoutInflater().inflate(getBottomLayoutId(), bottom, false),
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ButterKnife.inject(this);
        tvTitle = (TextView) findViewById(R.id.assistant_center_tv_title);
        tvBack = (TextView) findViewById(R.id.assistant_center_tv_back);
        ivCall = (ImageView) findViewById(R.id.assistant_center_iv_call);
        ivMsg = (ImageView) findViewById(R.id.assistant_center_iv_msg);
        viewPager = (WrapContentHeightViewPager) findViewById(R.id.assistant_center_viewpager);
        tvBack.setOnClickListener(new BackClickListener(this));
        initTitleBar(tvTitle, tvBack, ivCall, ivMsg);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onPageChanged(position);
            }
        });
        initViewPager(viewPager);
    }

    /** Sets the pager to the height of the card at the position. */
    public void setPageHeight(int position) {
        if (viewPager != null) {
            viewPager.resetHeight(position);
        }
    }

    // The hooks, under both names the subclasses use.

    public void initTitleBar(TextView title, TextView back, ImageView call, ImageView msg) {
        setTitleTexts(title, back, call, msg);
    }

    public void setTitleTexts(TextView title, TextView back, ImageView call, ImageView msg) {
    }

    public void initViewPager(WrapContentHeightViewPager pager) {
        setupViewPager(pager);
    }

    public void setupViewPager(WrapContentHeightViewPager pager) {
    }

    public void onPageChanged(int position) {
        onTabSelected(position);
    }

    public void onTabSelected(int position) {
    }
}
