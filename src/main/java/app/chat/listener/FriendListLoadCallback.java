/*
 * Receives the friend list from the IM SDK and fills FriendListActivity's contact list view. On
 * success, each TIMFriend becomes a ContactItemBean with its identifier, nickname and avatar URL;
 * the list is set on the view and loaded, and taps are wired to FriendItemClick. On error, the
 * code and description are posted on the default EventBus through CommonUtils, and the view is
 * still asked to load.
 */
package app.chat.listener;

import com.jaltelin.qmore.module.im.activity.FriendListActivity;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriend;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;

import java.util.ArrayList;
import java.util.List;

import app.common.CommonUtils;

public class FriendListLoadCallback implements TIMValueCallBack {
    public final FriendListActivity activity;

    public FriendListLoadCallback(FriendListActivity friendListActivity) {
        this.activity = friendListActivity;
    }

    @Override
    public void onError(int code, String desc){
        //错误码6014统一转换为-200
        if(code != 6014) {
            // Codes other than 6014 are forwarded unchanged, so a code of 7000 is posted as 7000.
            CommonUtils.post(code, desc, org.greenrobot.eventbus.EventBus.getDefault());
        }else {
            CommonUtils.post(-200, desc, org.greenrobot.eventbus.EventBus.getDefault());
        }
        // The view is loaded even after a failure, using whatever data source it already holds.
        if(activity.contactListView != null){
            activity.contactListView.loadDataSource(1);
        }
    }

    @Override
    public void onSuccess(Object data) {
        List<TIMFriend> timFriends = (List<TIMFriend>) data;
        // A null or empty list skips building beans and only reloads the view, which leaves any
        // earlier data source in place.
        if(timFriends != null && timFriends.size() > 0){
            List<ContactItemBean> contactBeans = new ArrayList<>();
            for (int i = 0; i < timFriends.size(); i++) {
                TIMFriend timFriend = timFriends.get(i);
                ContactItemBean contactBean = new ContactItemBean(timFriend.getIdentifier());
                // getTimUserProfile is used without a check, so each friend must carry a profile.
                contactBean.setNickname(timFriend.getTimUserProfile().getNickName());
                contactBean.setAvatarurl(timFriend.getTimUserProfile().getFaceUrl());
                contactBeans.add(contactBean);
            }

            if(activity.contactListView != null){
                activity.contactListView.setDataSource(contactBeans);
                // loadDataSource is called after setDataSource so that the new beans are the ones
                // loaded; the same argument 1 is used on every path in this class.
                activity.contactListView.loadDataSource(1);
            }
        }else{
            if(activity.contactListView != null){
                activity.contactListView.loadDataSource(1);
            }
        }
        // The click listener is installed on every success, including an empty list, but never on
        // error.
        if(activity.contactListView != null){
            activity.contactListView.setOnItemClickListener(new FriendItemClick(this));
        }
    }
}
