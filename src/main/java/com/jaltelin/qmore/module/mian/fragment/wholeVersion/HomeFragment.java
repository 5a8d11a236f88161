/*
 * Builds the home tab: a TabLayout tied to a ViewPager of two child pages, a language label and a
 * status-bar spacer. modeIcon is both the shown mode icon and the mode flag. initData starts in
 * list mode, and each click on the mode control flips the flag, posts a HomeBottomTranEvent and
 * rebuilds the pages through setupTabs. The language selector opens LanguageActivity with request
 * code 1001; its result is stored through UserManager and announced with a LiveClassEvent. Resume,
 * pause and retry calls go on to each page that is a BaseFragment.
 */
package com.jaltelin.qmore.module.mian.fragment.wholeVersion;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentTransaction;
import ui.display.DisplayUtil;

import butterknife.InjectView;
import butterknife.OnClick;

import app.home.group.LiveClassHomeFragment;
import app.home.group.LiveSnapFragment;
import app.home.group.OpenClassFragment;
import app.ui.pager.ViewPagerFragmentAdapter;
import app.fragment.listeners.HomePageChangeListener;
import app.base.AppContext;
import app.base.lib.ui.fragment.BaseFragment;
import app.base.util.JsonUtils;
import app.base.util.AppSettings;
import app.base.util.user.UserManager;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.LanguageActivity;
import com.google.android.material.tabs.TabLayout;
import com.pelvelin.base_lib.db.LanguageEntity;
import com.pelvelin.base_lib.model.event.HomeBottomTranEvent;
import com.pelvelin.base_lib.model.event.LiveClassEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 直播课程；附近
 */
public class HomeFragment extends BaseFragment {

    @InjectView(R.id.tab_top_cross_border)
    TabLayout mTabTopCrossBorder;
    @InjectView(R.id.home_fl_status)
    FrameLayout mFlStatus;
    @InjectView(R.id.vp_cross_border)
    ViewPager viewPager;
    @InjectView(R.id.tablayout_titleBar_tv_language_select)
    TextView mTvLanguage;
    @InjectView(R.id.tablayout_titleBar_iv_mode)
    ImageView mIvMode;

    /**
     * Current pages for the adapter. Each setupTabs call clears this list and adds exactly two
     * pages, with OpenClassFragment second.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    /**
     * R.mipmap.mode_list_white means list mode and R.mipmap.mode_view means view mode; the value
     * is 0 until initData runs.
     */
    private int modeIcon;//显示图标的标志
    /**
     * Static, so every HomeFragment instance shares one value. initView resets it to 0, and
     * onFragmentOnResume reads it in list mode.
     */
    public static int currentPage = 0;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initData() {
        LanguageEntity languageEntity = UserManager.getLanguage();
        String text = "";
        // In Chinese the stored language's value is shown, otherwise its code. With nothing
        // stored, both branches show the no_limit string.
        if (AppSettings.getInstance().isChinese()) {
            text = languageEntity != null ? languageEntity.getValue() : getResources().getString(R.string.no_limit);
        } else {
            text = languageEntity != null ? languageEntity.getCode() : getResources().getString(R.string.no_limit);
        }
        mTvLanguage.setText(text);
        //默认且按钮显示为“列表”
        modeIcon = R.mipmap.mode_list_white;
        // modeIcon was just set to the list icon, so this call passes false and builds the
        // list-mode pages.
        setupTabs(modeIcon != R.mipmap.mode_list_white);
    }

    @Override
    public void initView() {
        currentPage = 0;
        //状态栏高度
        mFlStatus.getLayoutParams().height = DisplayUtil.getStatusBarHeight();
        mFlStatus.setBackgroundColor(getResources().getColor(R.color.transparent));

        //滑动
        viewPager.addOnPageChangeListener(
                new HomePageChangeListener(HomeFragment.this)
        );
    }

    @OnClick({R.id.rl_cross_border_rl_mode, R.id.tablayout_titleBar_rl_language_select})
    public void onViewClicked(View view) {
        if (isFastClick(view)) return;
        switch (view.getId()) {
            case R.id.rl_cross_border_rl_mode://切换页面形式
                // The icon resource is the mode flag. After the flip, the event carries true for
                // list mode while setupTabs gets true for view mode. For example, leaving list
                // mode posts false and builds LiveClassHomeFragment and OpenClassFragment.
                if (modeIcon == R.mipmap.mode_list_white) {
                    mIvMode.setImageResource(R.mipmap.mode_view);
                    modeIcon = R.mipmap.mode_view;
                } else {
                    mIvMode.setImageResource(R.mipmap.mode_list_white);
                    modeIcon = R.mipmap.mode_list_white;
                }

                //通知底部Tab
                EventBus.getDefault().post(new HomeBottomTranEvent(modeIcon == R.mipmap.mode_list_white));

                //手动调用-点击后切换页面显示
                setupTabs(modeIcon == R.mipmap.mode_list_white ? false : true);
                break;
            case R.id.tablayout_titleBar_rl_language_select://选择语言
                LanguageActivity.isMultiSelect = true;
                startActivityForResult(LanguageActivity.class, 1001);
                break;
        }
    }

    /**
     * Rebuilds the pages for one mode. View mode puts LiveClassHomeFragment first; list mode puts
     * first a LiveSnapFragment whose arguments hold is_language true. Old children are removed
     * before the new adapter is set.
     */
    private void setupTabs(boolean isViewMode) {
        fragments.clear();
        if (isViewMode) {
            fragments.add(new LiveClassHomeFragment());
            fragments.add(new OpenClassFragment());
        } else {
            Fragment snapFragment = new LiveSnapFragment();

            //bundle
            Bundle bundle = new Bundle();
            bundle.putBoolean("is_language", true);
            snapFragment.setArguments(bundle);

            fragments.add(snapFragment);
            fragments.add(new OpenClassFragment());
        }

        //标题
        titles.clear();
        titles.add(AppContext.application.getResources().getString(R.string.Live_Class));
        titles.add(AppContext.application.getResources().getString(R.string.Nearby));

        //每次绑定前先移除旧的子Fragment
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (transaction != null) {
            // This local list shadows the fragments field: it holds every child currently in the
            // child fragment manager, which are the old pages.
            List<Fragment> fragments = getChildFragmentManager().getFragments();
            if (!fragments.isEmpty()) {
                for (int i = 0; i < fragments.size(); i++) {
                    Fragment fragment = fragments.get(i);
                    if (fragment != null) {
                        transaction.remove(fragment);
                    }
                }
                // commitNowAllowingStateLoss runs the removal at once instead of queuing it, so it
                // finishes before the new adapter adds pages. It also does not throw after state
                // has been saved.
                transaction.commitNowAllowingStateLoss();
            }
        }

        //TabLayout与ViewPager关联
        mTabTopCrossBorder.setupWithViewPager(viewPager);
        viewPager.setAdapter(new ViewPagerFragmentAdapter(getChildFragmentManager(), fragments, titles));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only request 1001 with a result intent is handled. resultCode is not checked, so any
        // returned intent counts.
        if (requestCode == 1001 && intent != null) {
            String language = intent.getStringExtra("key_language");

            // A non-empty key_language extra is parsed from JSON into a LanguageEntity, shown and
            // stored. An empty or absent one stores null and shows no_limit. LiveClassEvent is
            // posted in both cases.
            if (!TextUtils.isEmpty(language)) {
                LanguageEntity languageEntity = JsonUtils.fromJson(language, LanguageEntity.class);
                if (mTvLanguage != null) {
                    if (AppSettings.getInstance().isChinese()) {
                        mTvLanguage.setText(languageEntity.getValue());
                    } else {
                        mTvLanguage.setText(languageEntity.getCode());
                    }
                }
                UserManager.setLanguage(languageEntity);
            } else {
                mTvLanguage.setText(getResources().getString(R.string.no_limit));
                UserManager.setLanguage(null);
            }
            //刷新页面
            EventBus.getDefault().post(new LiveClassEvent());
        }
    }

    @Override
    public void retry() {
        // Covers the pages from the last setupTabs call; pages that are not BaseFragment are
        // skipped.
        if (fragments != null) {
            for (int i = 0; i < fragments.size(); i++) {
                Fragment fragmentPage = fragments.get(i);
                if (fragmentPage instanceof BaseFragment) {
                    ((BaseFragment) fragmentPage).retry();
                }
            }
        }
    }

    @Override
    public void onFragmentOnResume() {
        //刷新
        if (modeIcon == R.mipmap.mode_list_white) {
            // In list mode the flag is true only on page 0, so page 1 posts false; view mode
            // always posts false.
            EventBus.getDefault().post(new HomeBottomTranEvent(currentPage == 0 ? true : false));
        } else {
            EventBus.getDefault().post(new HomeBottomTranEvent(false));
        }

        //调用TabLayout切换后显示追加
        if (fragments != null) {
            for (int i = 0; i < fragments.size(); i++) {
                Fragment fragmentPage = fragments.get(i);
                if (fragmentPage instanceof BaseFragment) {
                    ((BaseFragment) fragmentPage).onFragmentOnResume();
                }
            }
        }
    }

    @Override
    public void onFragmentOnPause() {
        //调用TabLayout切换后显示追加
        if (fragments != null) {
            for (int i = 0; i < fragments.size(); i++) {
                Fragment fragmentPage = fragments.get(i);
                if (fragmentPage instanceof BaseFragment) {
                    ((BaseFragment) fragmentPage).onFragmentOnPause();
                }
            }
        }
    }

    /** The mode icon, which also tells the mode: the list icon in list mode. */
    public static int getMode(HomeFragment fragment) {
        return fragment.modeIcon;
    }
}
