/*
 * Click handler in the user detail dialog. It closes the dialog and opens the lecturer detail
 * screen for the shown user.
 */
package app.live.listener;

import android.view.View;

import com.jaltelin.qmore.module.me.activity.personalinfo.UserLiveClassLecturerDetailActivity;
import com.pelvelin.base_lib.model.ExtraEntity;

import app.ui.text.SafeClickListener;

public class UserLecturerDetailClickListener extends SafeClickListener {
    public final UserDetailDialog5 dialog;

    public UserLecturerDetailClickListener(UserDetailDialog5 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSingleClick(View v) {
        // The dialog is dismissed first. The user id is still read from its fields afterwards,
        // which works because dismissing does not clear them.
        dialog.dismiss();
        dialog.requestCallback.activity.startActivity(UserLiveClassLecturerDetailActivity.class, new ExtraEntity("KET_CONTACTITEM", dialog.userInfo.getUser_id()));
    }
}
