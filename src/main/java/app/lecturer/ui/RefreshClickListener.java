/*
 * Handles a popup entry tap. Its single action is dismissing the lecturer detail activity's popup
 * dialog through the static getPopupDialog accessor.
 */
package app.lecturer.ui;

import android.view.View;

import app.ui.text.SafeClickListener;

import com.jaltelin.qmore.module.me.activity.personalinfo.UserLiveClassLecturerDetailActivity;

public class RefreshClickListener extends SafeClickListener {
    /**
     * Held only to look up which popup to close.
     */
    public final UserLiveClassLecturerDetailActivity activity;

    public RefreshClickListener(UserLiveClassLecturerDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        UserLiveClassLecturerDetailActivity.getPopupDialog(activity).dismiss();
    }
}
