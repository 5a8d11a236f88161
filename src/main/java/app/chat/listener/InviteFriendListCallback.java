/*
 * Receives the friend list from the IM SDK and turns it into selectable contacts for
 * InviteFriendJoinGroupActivity. Each TIMFriend becomes a ContactItemBean with its identifier,
 * nickname and avatar URL, and the list is set on the contact list view and loaded. A
 * ContactSelectChangeListener is then attached so that checks reach the activity. Errors are
 * posted on the default EventBus with 6014 rewritten; unlike FriendListLoadCallback, the view is
 * not reloaded on error or on an empty list.
 */
package app.chat.listener;

import com.jaltelin.qmore.module.im.activity.InviteFriendJoinGroupActivity;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriend;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;

import java.util.ArrayList;
import java.util.List;

import app.common.CommonUtils;

public class InviteFriendListCallback implements TIMValueCallBack {
    public final InviteFriendJoinGroupActivity activity;

    public InviteFriendListCallback(InviteFriendJoinGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String desc){
        //错误码6014统一转换为-200
        if(code != 6014) {
            CommonUtils.post(code, desc, org.greenrobot.eventbus.EventBus.getDefault());
        }else {
            CommonUtils.post(-200, desc, org.greenrobot.eventbus.EventBus.getDefault());
        }
    }

    @Override
    public void onSuccess(Object data) {
        List<TIMFriend> timFriends = (List<TIMFriend>) data;
        // For a null or empty list, no data source is set and nothing is loaded, but the selection
        // listener below is still attached.
        if(timFriends != null && timFriends.size() > 0){
            List<ContactItemBean> contactBeans = new ArrayList<>();
            for (int i = 0; i < timFriends.size(); i++) {
                TIMFriend timFriend = timFriends.get(i);
                // The identifier becomes the bean id, which InviteJoinGroupSubmitClick later
                // collects as an invitee id.
                ContactItemBean contactBean = new ContactItemBean(timFriend.getIdentifier());
                contactBean.setNickname(timFriend.getTimUserProfile().getNickName());
                contactBean.setAvatarurl(timFriend.getTimUserProfile().getFaceUrl());
                contactBeans.add(contactBean);
            }

            //添加源数据
            if(activity.contactListView != null){
                activity.contactListView.setDataSource(contactBeans);
                activity.contactListView.loadDataSource(1);
            }
        }

        // The listener is attached on every success, whatever the list size, but never on error.
        if(activity.contactListView != null){
            activity.contactListView.setOnSelectChangeListener(new ContactSelectChangeListener(this));
        }
    }
}
