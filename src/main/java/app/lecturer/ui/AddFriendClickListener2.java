/*
 * Click handler for the add-friend item of the activity's more popup: a single click closes the
 * popup, then shows the add_friend_tip_success toast.
 */
package app.lecturer.ui;

import android.view.View;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.personalinfo.UserAssistantTeacherDetailActivity;

import app.ui.text.SafeClickListener;
import app.common.CommonUtils;

public class AddFriendClickListener2 extends SafeClickListener {
    public final UserAssistantTeacherDetailActivity activity;

    public AddFriendClickListener2(UserAssistantTeacherDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        UserAssistantTeacherDetailActivity.getMorePopupWindow(this.activity).dismiss();
        // The activity serves as both the context and the third argument of showToast.
        CommonUtils.showToast(this.activity, R.string.add_friend_tip_success, this.activity);
    }
}
