/*
 * Handles the remark item of the more popup by opening a text input dialog whose result
 * RemarkInputCallback receives.
 */
package app.lecturer.ui;

import android.view.View;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.personalinfo.UserAssistantTeacherDetailActivity;

import app.net.ApiClient;
import app.ui.text.SafeClickListener;

public class RemarkClickListener2 extends SafeClickListener {
    public final UserAssistantTeacherDetailActivity activity;

    public RemarkClickListener2(UserAssistantTeacherDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        // The profile_remark string is passed for both text arguments, and the OK or cancel
        // outcome goes to RemarkInputCallback.
        ApiClient.showInputDialog(this.activity, this.activity.getResources().getString(R.string.profile_remark), this.activity.getResources().getString(R.string.profile_remark), new RemarkInputCallback(this));
        // Dismissed after the dialog is opened.
        UserAssistantTeacherDetailActivity.getMorePopupWindow(this.activity).dismiss();
    }
}
