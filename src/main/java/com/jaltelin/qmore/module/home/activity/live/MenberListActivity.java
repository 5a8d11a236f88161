/*
 * Shows a paged, single-column list of a class's members and lets the user send gifts to them.
 * initTitle sets the title and starts a gift-list query, and initList reads the class id and the
 * login entity. onRefresh and onLoadMore then send the same member query, each with a different
 * callback. The callbacks and the adapter receive this activity, and the static helpers that take
 * a MenberListActivity let them read or change its title, login info and gift list or start a gift
 * action. Gifting covers a gift-record query, a user detail dialog and posting a gift message.
 */
package com.jaltelin.qmore.module.home.activity.live;

import android.content.Context;

import app.net.ApiClient;

import app.common.CommonUtils;
import app.base.adapter.BaseRecyclerAdapter2;
import app.base.util.user.UserManager;
import app.base.util.JsonUtils;

import app.live.listener.FriendRequestCallback2;
import app.live.listener.InsertInfoCallback2;
import app.live.listener.MemberAdapter;
import app.live.listener.MemberListDataCallback;
import app.live.listener.MemberListGiftCallback;
import app.live.listener.JoinGroupListCallback;
import app.live.listener.UserDetailDialog3;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.agegrade.BaseRefreshActivity;
import com.pelvelin.base_lib.model.GiftBean;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.home.MessageJoinGroupListModel;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import java.util.ArrayList;
import java.util.List;

/**
 * 课堂成员列表界面
 */

public class MenberListActivity extends BaseRefreshActivity<BaseRecyclerAdapter2<MessageJoinGroupListModel.MessageJoinGroupEntity.MessageJoinGroupEntitiesBean>> {

    /**
     * Class whose members are listed; it is -1 when the launching intent has no KEY_CLASENTITY
     * extra, and that -1 is still sent to the member query.
     */
    public int classId;
    /**
     * Kept from initTitle so updateOnlineCount can write the online/total count into it; it stays
     * null until initTitle has run.
     */
    public CustomerTitle customerTitle;

    public LoginResultEntity loginInfo;

    /**
     * Reached through getGiftList and setGiftList; no method of this class assigns it except
     * setGiftList.
     */
    public List<GiftBean> giftList;

    /**
     * Static, so the value is shared by every instance; this class only reads it, through
     * getMemberTotal.
     */
    public static int memberTotal;
    /**
     * Static, so the value outlives any one activity instance; onDestroy resets it to false.
     */
    public static boolean active;

    public static int getMemberTotal() {
        return memberTotal;
    }

    @Override
    public void initTitle(CustomerTitle titleView) {

        // 设置标题
        CommonUtils.setTitleText(this, R.string.member_list, titleView);

        this.customerTitle = titleView;

        // The gift list is requested as soon as the title is built; the callback gets this
        // activity and a null second argument.
        ApiClient.queryGiftList(UserManager.getLoginEntity().getUserToken(), new MemberListGiftCallback( this, null));
    }

    @Override
    public void initList() {
        // 获取参数
        classId = getIntent().getIntExtra("KEY_CLASENTITY", -1);

        // 获取登录信息
        loginInfo = UserManager.getLoginEntity();

        // One column makes the refresh list a single vertical column of member rows.
        setColumnCount(1);
    }

    @Override
    public boolean isEnableLoadMore() {
        return true;
    }

    @Override
    public boolean isEnableAutoLoadMore() {
        return true;
    }

    @Override
    public void onRefresh() {
        // Uses loginInfo and classId from initList, so initList must run first or getUserToken()
        // fails on a null loginInfo; pageNumber and the page size come from the base class's
        // pager.
        ApiClient.queryJoinGroupList(loginInfo.getUserToken(), classId, pageNumber, getPager().pageSize, new MemberListDataCallback( this, this));
    }

    @Override
    public void onLoadMore() {
        // Same request as onRefresh; only the callback differs, so any difference between a
        // refresh and a load-more lies in how MemberListDataCallback and JoinGroupListCallback
        // handle the page.
        ApiClient.queryJoinGroupList(loginInfo.getUserToken(), classId, pageNumber, getPager().pageSize, new JoinGroupListCallback( this, this));
    }

    @Override
    public BaseRecyclerAdapter2 createAdapter() {
        // Each row uses the item_member layout, and the adapter is handed this activity so that
        // rows can call back into it.
        return new MemberAdapter(this, R.layout.item_member, this);
    }

    /**
     * Does nothing while customerTitle is still null; otherwise it shows online over total on the
     * right of the title, so 3 online out of 20 members reads "3/20".
     */
    public static void updateOnlineCount(MenberListActivity memberListActivity, MessageJoinGroupListModel.MessageJoinGroupEntity data) {
        // 更新标题
        if (memberListActivity.customerTitle != null) {

            // 在线人数
            int attendClassNum = data.getOnlineCount();

            // 课堂成员总数
            int memberTotalNum = data.getTotalCount();

            // 在线/总数
            memberListActivity.customerTitle.setRightText(attendClassNum + "/" + memberTotalNum);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        active = false;
    }

    /**
     * Static accessors take the activity as an explicit argument, for code that holds only a
     * reference to it.
     */
    public static LoginResultEntity getLoginInfo(MenberListActivity memberListActivity) {
        return memberListActivity.loginInfo;
    }

    public static List getGiftList(MenberListActivity memberListActivity) {
        return memberListActivity.giftList;
    }

    public static List setGiftList(MenberListActivity memberListActivity,List giftList) {
        return memberListActivity.giftList = giftList;
    }

    /**
     * Forwards to sendGift on the given activity.
     */
    public static void sendGiftFrom(MenberListActivity memberListActivity, Context context, String userIdString) {
        memberListActivity.sendGift(context, userIdString);
    }

    /**
     * Reads the login entity afresh instead of using loginInfo, then queries the gift record for
     * the target user; userIdString must be numeric, because Integer.valueOf throws
     * NumberFormatException otherwise, and FriendRequestCallback2 receives the id string and the
     * context.
     */
    public final void sendGift(Context context, final String userIdString) {

        // 获取登录信息
        LoginResultEntity loginInfo = UserManager.getLoginEntity();

        // 发送礼物
        ApiClient.queryGiftRecord(loginInfo.getUserToken(), CommonUtils.getUserIdText(loginInfo), 1, "gift", false, Integer.valueOf(userIdString), "class", new FriendRequestCallback2( this, null, userIdString, context));
    }

    public static void showGiftDialogFor(MenberListActivity memberListActivity, Context context, UserInfoEntity userInfo, int classId) {
        memberListActivity.showGiftDialog(context, userInfo, classId);
    }

    /**
     * Builds a UserDetailDialog3 for the given user and class with the current login entity,
     * applies a 0.936 width ratio and cancelOnTouchOutside, then shows it.
     */
    public final void showGiftDialog(Context context, UserInfoEntity userInfo, int classId) {

        // 获取登录信息
        LoginResultEntity loginInfo = UserManager.getLoginEntity();

        // 创建对话框
        UserDetailDialog3 dialog = new UserDetailDialog3(this, context, userInfo, context, classId, loginInfo);
        dialog.setWidthRatio(0.936f);
        dialog.cancelOnTouchOutside = true;
        dialog.show();

    }

    /**
     * 发送送礼物的消息
     */
    public void sendGiftMessage(GiftBean giftBean, Integer to, UserInfoEntity userInfo, int classId) {

        // 收件人
        List<String> toList = new ArrayList<>();
        // Single recipient: the user's id as a string, so user 42 becomes a one-element list
        // passed through JsonUtils.toJson; to must not be null, because to.intValue() is called
        // when the gift content is built.
        toList.add(String.valueOf(userInfo.getUser_id()));

        // 获取登录信息
        LoginResultEntity loginInfo = UserManager.getLoginEntity();

        // 发送到服务器
        ApiClient.insertGiftMessage(
                loginInfo.getUserToken(), // 用户token码
                giftBean.getId(),
                "class",
                "gift",
                CommonUtils.getUserIdText(loginInfo),
                classId,
                JsonUtils.toJson(toList),
                to,
                CommonUtils.buildGiftContent(giftBean, to.intValue()),
                new InsertInfoCallback2( this, null)
        );
    }
}
