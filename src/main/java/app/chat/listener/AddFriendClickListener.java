/*
 * Handles the add-friend item in the friend profile popup. A single click closes the popup dialog
 * and then shows the add_friend_tip_success toast on that activity.
 */
package app.chat.listener;

import android.view.View;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.im.activity.FriendInformationActivity;

import app.ui.text.SafeClickListener;
import app.common.CommonUtils;

/**
 * 添加好友点击监听
 */
public class AddFriendClickListener extends SafeClickListener {

    public final FriendInformationActivity activity;

    public AddFriendClickListener(FriendInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        FriendInformationActivity.getPopupDialog(activity).dismiss();
        CommonUtils.showToast(activity, R.string.add_friend_tip_success,activity);
    }
}
