/*
 * Screen for choosing friends to invite into a group. initData reads the group id from the
 * launching intent's "id" extra and requests the friend list through a callback that holds this
 * activity. The title's right-hand button submits through another listener that holds the
 * activity. Selections gather in selectedContacts via toggleContact, and static accessors give
 * those external listeners the selection and the group id. The search entry opens SearchActivity
 * in friend mode.
 */
package com.jaltelin.qmore.module.im.activity;

import android.view.View;

import butterknife.InjectView;
import butterknife.OnClick;

import app.chat.listener.InviteFriendListCallback;
import app.chat.listener.InviteJoinGroupSubmitClick;
import app.im.wrapper.ImFacade;
import app.base.lib.util.ClickUtils;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;

import java.util.ArrayList;
import java.util.List;

/**
 * className InviteFriendJoinGroupActivity
 * desc 邀请加入群组
 */
public class InviteFriendJoinGroupActivity extends BaseTitleActivity {


    @InjectView(R.id.friend_list_ContactListView)
    public ContactListView contactListView;//好友列表


    /**选定好友*/
    public List<ContactItemBean> selectedContacts = new ArrayList<>();//选中好友
    /**群组id*/
    public String  groupId;

    public List<String> contactIds = new ArrayList<>();


    @Override
    public int getChildLayoutId() {
        return R.layout.activity_friend_list;
    }

    @Override
    public void initData() {
        // Emptying the list first means a repeated initData starts from no selection before the
        // friend list is requested again.
        selectedContacts.clear();
        groupId = getIntent().getStringExtra("id");
        ImFacade.getFriendList(new InviteFriendListCallback(InviteFriendJoinGroupActivity.this));//好友列表

    }

    @Override
    public void initTitle(CustomerTitle customerTitle) {
        customerTitle.setTitle(getResources().getString(R.string.Choose));
        customerTitle.setRightText(getResources().getString(R.string.sure));
        customerTitle.setRightTextListener(new InviteJoinGroupSubmitClick(InviteFriendJoinGroupActivity.this));
    }




    @OnClick(R.id.friend_list_tv_search)
    public void onViewClicked(View view) {
        // A fast repeat click returns early, so a double tap cannot open two search screens.
        if (ClickUtils.isFastClick(view)) {
            return;

        }
        // searchType 2 is the value SearchActivity treats as friend search.
        startActivity(SearchActivity.class,"searchType", 2);
    }

    /**是否选定好友*/
    public static void toggleContact(InviteFriendJoinGroupActivity inviteFriendJoinGroupActivity, ContactItemBean bean, boolean checked) {


        // The checked flag is not read; membership is flipped by id match. For example, with [A,
        // B], toggling A removes it, while toggling C appends C.
        if (inviteFriendJoinGroupActivity.selectedContacts != null) {
            int i = -1;
            for (int j = 0; j < inviteFriendJoinGroupActivity.selectedContacts.size(); j++) {
                if (inviteFriendJoinGroupActivity.selectedContacts.get(j).getId().equals(bean.getId())) {
                    i = j;
                    break;
                }
            }
            if (i != -1) {
                inviteFriendJoinGroupActivity.selectedContacts.remove(i);
            } else {
                inviteFriendJoinGroupActivity.selectedContacts.add(bean);
            }
        }
    }

    /**
     * Returns the field itself rather than a copy, so callers see every later toggle.
     */
    public static List getSelectedContacts(InviteFriendJoinGroupActivity inviteFriendJoinGroupActivity) {
        return inviteFriendJoinGroupActivity.selectedContacts;
    }

    public static String getGroupId(InviteFriendJoinGroupActivity inviteFriendJoinGroupActivity) {
        return inviteFriendJoinGroupActivity.groupId;
    }
}
