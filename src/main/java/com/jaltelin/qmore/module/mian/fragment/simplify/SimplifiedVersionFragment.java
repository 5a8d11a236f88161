/*
 * The host screen of the simplified version. It swaps three child pages (course table, messages
 * and me) into a container when the bottom buttons are clicked, and shows an unread-message badge
 * driven by UnReadMsgEvent. On start it opens the course table, posts a VersionIterationModel
 * event and requests login-coin data. That request's callback is given this fragment, and
 * showVersionDialog displays the coin dialog for it.
 */
package com.jaltelin.qmore.module.mian.fragment.simplify;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.net.ApiClient;

import butterknife.InjectView;
import butterknife.OnClick;

import app.mine.simplify.GetCoinCallback;
import app.mine.simplify.GetCoinDialog;
import app.ui.animation.dialog.CustomDialog;
import app.base.lib.ui.fragment.BaseFragment;
import app.base.util.activity.ActivityHolder;
import app.base.util.user.UserManager;
import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.ApkVersion.VersionIterationModel;
import com.pelvelin.base_lib.model.event.UnReadMsgEvent;
import com.pelvelin.base_lib.model.login.LoginGetCoinModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SimplifiedVersionFragment extends BaseFragment {
    //登录领取金币弹窗
    public CustomDialog versionDialog;


    @InjectView(R.id.activity_simplified_version_fl_container)
    public FrameLayout rlContainer;
    @InjectView(R.id.activity_simplified_version_radioGroup)
    public RadioGroup radioGroup;
    @InjectView(R.id.activity_simplified_version_tv_im_unread)
    public TextView tvUnreadNum;
    @InjectView(R.id.activity_simplified_version_rb_msg)
    public RadioButton rbMsg;


    @Override
    public boolean useEventBus() {
        return true;
    }
    @Override
    public void initData() {
        // The course-table page is shown first.
        selectTab(0);


        // Posts an empty VersionIterationModel for subscribers elsewhere. This class does not read
        // any reply to it.
        EventBus.getDefault().post(new VersionIterationModel());

        //请求登录领取金币的弹窗数据
        ApiClient.getLoginCoin(UserManager.getLoginResult().getUserToken(),
                CommonUtils.getDeviceId(), "login",
                new GetCoinCallback(this, null));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_simplified_version;
    }


    @OnClick({R.id.activity_simplified_version_rb_msg,R.id.activity_simplified_version_rb_course_table
            ,R.id.activity_simplified_version_rb_me})
    public void onViewClicked(View view) {
        // The message button is checked and unchecked by hand here. Picking it clears the group's
        // check, and picking either other button unchecks it, so only one appears selected. An
        // unknown id keeps position 0 and shows the course table.
        int position = 0;
        switch (view.getId()) {
            case R.id.activity_simplified_version_rb_course_table:
                rbMsg.setChecked(false);
                position = 0;
                break;
            case R.id.activity_simplified_version_rb_msg:
                position = 1;
                radioGroup.clearCheck();
                break;
            case R.id.activity_simplified_version_rb_me:
                rbMsg.setChecked(false);
                position = 2;
                break;
        }
        selectTab(position);
    }

    /**
     * Each call builds a new page fragment and replaces the container's content, so a page's state
     * is not kept between switches. Positions other than 0 to 2 do nothing.
     */
    public final void selectTab(int position) {
        switch (position) {
            case 0:
                getChildFragmentManager().beginTransaction()
                        .replace(rlContainer.getId(), new SimplifiedCourseTableFragment())
                        .commit();
                break;
            case 1:
                getChildFragmentManager().beginTransaction()
                        .replace(rlContainer.getId(), new SimplifiedMessageFragment())
                        .commit();
                break;
            case 2:
                getChildFragmentManager().beginTransaction()
                        .replace(rlContainer.getId(), new SimplifiedMeFragment())
                        .commit();
                break;
        }
    }

    //未读消息数更新
    @Subscribe
    public void updateReadMsg(UnReadMsgEvent event) {
        // Returns early when the badge view has been cleared by reset or the event is null.
        if (tvUnreadNum == null || event == null) return;
        int num = event.count;
        // A count of 0 or less hides the badge. For example, 7 shows "7" and 150 shows "99+".
        if (num <= 0) {//大于0才显示未读数
            tvUnreadNum.setVisibility(View.GONE);
        } else if (num > 99) {//未读数大于 99，显示99+
            tvUnreadNum.setVisibility(View.VISIBLE);
            tvUnreadNum.setText("99+");
        } else {//显示准确未读数
            tvUnreadNum.setVisibility(View.VISIBLE);
            tvUnreadNum.setText(String.valueOf(event.count));
        }
    }
    //显示领取金币弹窗
    public static void showVersionDialog(SimplifiedVersionFragment simplifiedVersionFragment, LoginGetCoinModel.LoginGetCoinEntity coinEntity) {
        // Any earlier dialog is dismissed first, so repeated calls leave only the newest one open.
        if (simplifiedVersionFragment.versionDialog != null) {
            simplifiedVersionFragment.versionDialog.dismiss();
        }
        simplifiedVersionFragment.versionDialog =
                new GetCoinDialog(simplifiedVersionFragment, ActivityHolder.instance.getTopActivity(), coinEntity);
        // Touching outside the dialog does not close it.
        simplifiedVersionFragment.versionDialog.cancelOnTouchOutside=false;
        simplifiedVersionFragment.versionDialog.show();
    }

}
