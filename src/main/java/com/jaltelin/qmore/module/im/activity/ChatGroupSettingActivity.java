/*
 * Runs the settings screen for the group chat described by the chatInfo intent extra. initView
 * reads that extra and sets up the member grid and the translation switch. initData then fills in
 * the stored settings and starts an asynchronous member fetch whose callback holds this activity,
 * so it can reach the setters and static helpers for the members and the adapter. Until an adapter
 * is set, the see-more toggle does nothing; after that it switches the grid between a short list
 * and a full list built by limitDisplayedMembers. Other taps open a name dialog, the QR code
 * screen, or confirm dialogs for clearing history and leaving the group.
 */
package com.jaltelin.qmore.module.im.activity;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import app.ui.animation.dialog.DialogHelper;
import ui.display.DisplayUtil;

import butterknife.InjectView;
import butterknife.OnClick;

import app.base.AppContext;
import app.base.util.AppSettings;
import app.base.util.JsonUtils;
import app.chat.listener.GroupDeleteDialogListener;
import app.chat.listener.GroupMembersCallback;
import app.chat.listener.GroupMuteSwitchListener;
import app.chat.listener.GroupNameDialogListener;
import app.chat.listener.QuitGroupDialogListener;
import app.im.adapter.GroupMemberAdapter;

import app.common.CommonUtils;
import app.base.util.user.UserManager;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.editinfo.MyQRCodeActivity;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.ArrayList;
import java.util.List;

public class ChatGroupSettingActivity extends BaseTitleActivity {


    @InjectView(R.id.act_chat_group_setting_rv_members)
    public RecyclerViewFixed rvMembers;
    @InjectView(R.id.act_chat_group_setting_tv_groupName)
    public TextView tvGroupName;
    @InjectView(R.id.act_chat_group_setting_switch_trans)
    public Switch switchTrans;
    @InjectView(R.id.act_chat_group_setting_tv_mother_tongue)
    public TextView tvMotherTongue;
    @InjectView(R.id.act_chat_group_setting_tv_see_more)
    public TextView tvSeeMore;
    public ChatInfo chatInfo;
    public List<TIMUserProfile> members;
    /**
     * One list instance reused by every limitDisplayedMembers call; the adapter is given this same
     * instance each time.
     */
    public List<TIMUserProfile> displayedMembers = new ArrayList<>();
    /**
     * Null until setMembersAdapter is called; the see-more branch of onViewClicked checks for that
     * before touching members.
     */
    public GroupMemberAdapter membersAdapter;

    @Override
    public void initView() {
        super.initView();
        // Read first because initData uses its id and chat name.
        chatInfo = (ChatInfo) this.getIntent().getSerializableExtra("chatInfo");
        rvMembers.setScrollEnabled(false);
        // Five-column grid with 12 dp spacing between cells, and scrolling is turned off on the
        // list itself.
        rvMembers.setGridLayout(5);
        rvMembers.addGridSpacing(5, DisplayUtil.dp2px(this, 12.0F));
        // Attached here, before initData calls setChecked, so that call reaches this listener
        // whenever the stored value differs from the switch's current state.
        switchTrans.setOnCheckedChangeListener(new GroupMuteSwitchListener(this));
        // Starts with the collapsed label, the same text the collapsing branch of the see-more
        // toggle sets.
        tvSeeMore.setText(getResources().getString(R.string.See_More) + "↓");

    }

    @Override
    public void initData() {
        switchTrans.setChecked(UserManager.isTransEnabled(chatInfo.getId(), true));
        tvGroupName.setText(chatInfo.getChatName());
        String mother_tongue = UserManager.getInstance().getUserInfoEntity().getMother_tongue();
        // With translation on, the stored mother tongue goes through getLanguageName before
        // display; otherwise the stored value is shown as is.
        if (AppSettings.getInstance().isTranslationOn()) {
            mother_tongue = JsonUtils.getLanguageName(AppContext.context, mother_tongue);
        }
        tvMotherTongue.setText(mother_tongue);
        // Members arrive asynchronously through GroupMembersCallback, which holds this activity;
        // until an adapter is set, tapping see-more has no effect.
        TIMGroupManager.getInstance().getGroupMembers(chatInfo.getId(), new GroupMembersCallback(this));


    }

    @Override
    public void initTitle(CustomerTitle customTitle) {
        CommonUtils.setCustomTitle(this, R.string.Group_chat_settings, customTitle);
    }

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_chat_group_setting;
    }

    @OnClick({R.id.act_chat_group_setting_tv_see_more, R.id.act_chat_group_setting_ll_group_name, R.id.act_chat_group_setting_tv_qr_code, R.id.act_chat_group_setting_tv_clear_history, R.id.act_chat_group_setting_tv_exitGroup})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_chat_group_setting_ll_group_name:
                // The group name entry uses an input view built by CommonUtils inside a dialog
                // whose result goes to GroupNameDialogListener.
                View dialogView = CommonUtils.createInputView(this);
                JsonUtils.showInputDialog(this
                        , getResources().getString(R.string.enter_nick)
                        , dialogView
                        , new GroupNameDialogListener(this));
                break;
            case R.id.act_chat_group_setting_tv_qr_code:
                startActivity(MyQRCodeActivity.class);
                break;
            case R.id.act_chat_group_setting_tv_clear_history:
                // Clearing history and leaving the group both show a confirm dialog with an empty
                // title and the same two button labels; only the message and the listener acting
                // on the choice differ.
                DialogHelper.showConfirmDialog(this
                        , ""
                        , getResources().getString(R.string.tip_sure_clear_chat)
                        , getResources().getString(R.string.Think_again)
                        , getResources().getString(R.string.sure)
                        , new GroupDeleteDialogListener(this));

                break;
            case R.id.act_chat_group_setting_tv_exitGroup:
                DialogHelper.showConfirmDialog(this
                        , ""
                        , getResources().getString(R.string.tip_sure_exit_group_chat)
                        , getResources().getString(R.string.Think_again)
                        , getResources().getString(R.string.sure)
                        , new QuitGroupDialogListener(this));
                break;
            case R.id.act_chat_group_setting_tv_see_more:
                if (membersAdapter != null) {
                    // More than six items means the full list is showing, because five members
                    // plus the placeholder is exactly six, so this branch collapses. For example,
                    // with 20 members the 21 items collapse to 6. The next tap finds 6, which is
                    // not above 6, and expands back to 21.
                    if (membersAdapter.getItemCount() > 6) {
                        List<TIMUserProfile> newList = limitDisplayedMembers(members, 5);
                        // An empty TIMUserProfile is appended after the members in both branches
                        // as an extra last cell.
                        newList.add(new TIMUserProfile());
                        membersAdapter.setData(newList);
                        tvSeeMore.setText(getResources().getString(R.string.See_More) + "↓");
                    } else {
                        // With five or fewer members both branches produce the same items; only
                        // the label changes.
                        List<TIMUserProfile> newList = limitDisplayedMembers(members, members.size());
                        newList.add(new TIMUserProfile());
                        membersAdapter.setData(newList);
                        tvSeeMore.setText(getResources().getString(R.string.pack_up) + "↑");
                    }
                }
                break;
        }
    }

    // Refills the shared display list with at most the first limit members
    public final List<TIMUserProfile> limitDisplayedMembers(List<TIMUserProfile> list, int limit) {
        displayedMembers.clear();
        // The smaller of the list size and the limit bounds the copy. For example, 8 members with
        // limit 5 copies indices 0 to 4, while 3 members with limit 5 copies all 3.
        int size = list.size() < limit ? list.size() : limit;
        for (int i = 0; i < size; i++) {
            TIMUserProfile timUserProfile = list.get(i);
            displayedMembers.add(timUserProfile);
        }
        // Returns the shared field rather than a new list, so a result obtained earlier is
        // overwritten by the next call.
        return displayedMembers;
    }


    public GroupMemberAdapter getMembersAdapter() {
        return membersAdapter;
    }

    public void setMembersAdapter(GroupMemberAdapter membersAdapter) {
        this.membersAdapter = membersAdapter;
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }


    public List<TIMUserProfile> getMembers() {
        return members;
    }

    public void setMembers(List<TIMUserProfile> members) {
        this.members = members;
    }

    /**
     * These static helpers only forward to the instance accessors of the given activity.
     */
    public static ChatInfo getChatInfo(ChatGroupSettingActivity activity) {
        return activity.getChatInfo();
    }

    public static List<TIMUserProfile> getMembers(ChatGroupSettingActivity activity) {
        return activity.getMembers();
    }

    public static void setMembers(ChatGroupSettingActivity activity, List<TIMUserProfile> members) {
        activity.setMembers(members);
    }

    public static GroupMemberAdapter getMembersAdapter(ChatGroupSettingActivity activity) {
        return activity.getMembersAdapter();
    }

    public static void setMembersAdapter(ChatGroupSettingActivity activity, GroupMemberAdapter adapter) {
        activity.setMembersAdapter(adapter);
    }

    public static List<TIMUserProfile> limitMembers(ChatGroupSettingActivity activity, List<TIMUserProfile> list, int limit) {
        return activity.limitDisplayedMembers(list, limit);
    }
}
