/*
 * Opens a text-input dialog for a remark from the lecturer detail popup. The entered text travels
 * to RemarkInputListener.okClicked, which does the follow-up work.
 */
package app.lecturer.ui;

import android.view.View;

import app.ui.text.SafeClickListener;
import app.ui.animation.dialog.DialogHelper;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.personalinfo.UserLiveClassLecturerDetailActivity;

/**
 * Passes the profile_remark text twice and a RemarkInputListener to
 * DialogHelper.showInputDialog, then dismisses the activity's popup dialog.
 */
public class RemarkClickListener extends SafeClickListener {
    public final UserLiveClassLecturerDetailActivity activity;

    public RemarkClickListener(UserLiveClassLecturerDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        DialogHelper.showInputDialog(activity, activity.getResources().getString(R.string.profile_remark), activity.getResources().getString(R.string.profile_remark), new RemarkInputListener(this));

        // The popup closes after showInputDialog returns, so it is gone once the click ends,
        // whether or not the user confirms a remark.
        UserLiveClassLecturerDetailActivity.getPopupDialog(activity).dismiss();
    }
}
