package com.jaltelin.qmore.module.mian.fragment.wholeVersion;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.base.lib.ui.fragment.BaseFragment;
import app.base.util.activity.ActivityHolder;
import app.base.util.user.UserManager;
import app.common.CommonUtils;
import app.fragment.listeners.GetCoinDialog;
import app.fragment.listeners.MainGetCoinCallback;
import app.net.ApiClient;
import app.ui.animation.dialog.CustomDialog;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.ApkVersion.VersionIterationModel;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.event.ChangeModeEvent;
import com.pelvelin.base_lib.model.event.HomeBottomTranEvent;
import com.pelvelin.base_lib.model.event.UnReadMsgEvent;
import com.pelvelin.base_lib.model.login.LoginGetCoinModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * The full version's host: the tab pages (home, study, notes, messages, me; in youth mode the
 * youth home and me) over a bottom bar, the unread badge of the messages tab, the bar going
 * transparent over the home tab's full-screen list, and the daily login reward.
 */
public class MainFragment extends BaseFragment {

    public static final int TAB_HOME = 0;
    public static final int TAB_STUDY = 1;
    public static final int TAB_EARTH = 2;
    public static final int TAB_IM = 3;
    public static final int TAB_ME = 4;

    public FrameLayout container;
    public LinearLayout bottomBar;
    public TextView[] tabViews;
    public TextView tvUnread;
    /** The page of each tab, null for a tab that youth mode hides. */
    public Fragment[] pages = new Fragment[5];
    public int current = -1;
    public boolean youthMode;
    public CustomDialog coinDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initView() {
        container = mContainer.findViewById(R.id.fragment_main_fl_container);
        bottomBar = mContainer.findViewById(R.id.fragment_main_ll_bottom);
        tvUnread = mContainer.findViewById(R.id.fragment_main_tv_im_unread);
        tabViews = new TextView[]{
                mContainer.findViewById(R.id.fragment_main_tv_home),
                mContainer.findViewById(R.id.fragment_main_tv_study),
                mContainer.findViewById(R.id.fragment_main_tv_earth),
                mContainer.findViewById(R.id.fragment_main_tv_im),
                mContainer.findViewById(R.id.fragment_main_tv_me)};
        for (int i = 0; i < tabViews.length; i++) {
            final int tab = i;
            tabViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(tab);
                }
            });
        }
        setupTabs();
    }

    @Override
    public void initData() {
        // The version check and the day's login reward, once the main screen is up.
        EventBus.getDefault().post(new VersionIterationModel());
        LoginResultEntity login = UserManager.getLoginResult();
        if (login != null) {
            ApiClient.getLoginCoin(login.getUserToken(), CommonUtils.getDeviceId(), "login",
                    new MainGetCoinCallback(this, null));
        }
    }

    /** The pages of the mode the user is in; the first tab shows. */
    public final void setupTabs() {
        LoginResultEntity login = UserManager.getLoginResult();
        youthMode = login != null && login.getUserInfoEntity() != null && login.getUserInfoEntity().isIs_teenagers();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (Fragment page : pages) {
            if (page != null) {
                transaction.remove(page);
            }
        }
        transaction.commitNowAllowingStateLoss();
        pages = new Fragment[5];
        if (youthMode) {
            pages[TAB_HOME] = new TeenagersHomeFragment2();
        } else {
            pages[TAB_HOME] = new HomeFragment();
            pages[TAB_STUDY] = new StudyFragment();
            pages[TAB_EARTH] = new EarthFragment();
            pages[TAB_IM] = new IMFragment();
        }
        pages[TAB_ME] = new PersonalFragmentFix2();
        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i].setVisibility(pages[i] != null ? View.VISIBLE : View.GONE);
        }
        tvUnread.setVisibility(View.GONE);
        current = -1;
        selectTab(TAB_HOME);
    }

    /** Shows a tab's page (added the first time), hides the one before. */
    public final void selectTab(int tab) {
        if (tab == current || tab < 0 || tab >= pages.length || pages[tab] == null) {
            return;
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (current >= 0 && pages[current] != null) {
            transaction.hide(pages[current]);
        }
        if (pages[tab].isAdded()) {
            transaction.show(pages[tab]);
        } else {
            transaction.add(container.getId(), pages[tab]);
        }
        transaction.commitNowAllowingStateLoss();
        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i].setSelected(i == tab);
        }
        current = tab;
        // Only the home tab's list mode lays the bar over the page.
        if (tab != TAB_HOME) {
            bottomBar.setBackgroundColor(Color.WHITE);
        }
    }

    /** The home tab's list mode wants the bar transparent over its first page. */
    @Subscribe
    public void onHomeBottomTran(HomeBottomTranEvent event) {
        if (bottomBar != null && current == TAB_HOME) {
            bottomBar.setBackgroundColor(event.isTran ? Color.TRANSPARENT : Color.WHITE);
        }
    }

    /** The unread total of the conversations: shown on the messages tab, 99+ above 99. */
    @Subscribe
    public void onUnread(UnReadMsgEvent event) {
        if (tvUnread == null || youthMode) {
            return;
        }
        if (event.count <= 0) {
            tvUnread.setVisibility(View.GONE);
        } else {
            tvUnread.setVisibility(View.VISIBLE);
            tvUnread.setText(event.count > 99 ? "99+" : String.valueOf(event.count));
        }
    }

    /** Youth mode switched on or off: the tabs of the other mode. */
    @Subscribe
    public void onModeChanged(ChangeModeEvent event) {
        if (tabViews != null) {
            setupTabs();
        }
    }

    /** The day's login reward, over the current screen; a touch outside does not close it. */
    public static void showLoginCoinDialogFor(MainFragment fragment, LoginGetCoinModel.LoginGetCoinEntity entity) {
        if (fragment.coinDialog != null) {
            fragment.coinDialog.dismiss();
        }
        Activity activity = ActivityHolder.instance.getCurrentActivity();
        fragment.coinDialog = new GetCoinDialog(fragment, activity != null ? activity : fragment.getActivity(), entity);
        fragment.coinDialog.cancelOnTouchOutside = false;
        fragment.coinDialog.show();
    }
}
