/*
 * Handles a tap on the add-friend popup entry. It closes the lecturer detail activity's popup
 * dialog, then shows the add_friend_tip_success toast with the activity as context. This code
 * sends no request.
 */
package app.lecturer.ui;

import android.view.View;

import app.common.CommonUtils;
import app.ui.text.SafeClickListener;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.personalinfo.UserLiveClassLecturerDetailActivity;

public class AddFriendClickListener extends SafeClickListener {
    /**
     * The activity supplies both the popup to close and the context for the toast.
     */
    public final UserLiveClassLecturerDetailActivity activity;

    public AddFriendClickListener(UserLiveClassLecturerDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        UserLiveClassLecturerDetailActivity.getPopupDialog(activity).dismiss();
        CommonUtils.showToast(activity, R.string.add_friend_tip_success, activity);
    }
}
