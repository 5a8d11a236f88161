/*
 * Starts editing the viewed friend's remark. A single click opens an input dialog, passing
 * profile_remark twice and RemarkDialogCallback as the handler, and then closes the popup.
 */
package app.chat.listener;

import android.view.View;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.im.activity.FriendInformationActivity;

import app.ui.text.SafeClickListener;
import app.net.ApiClient;

/**
 * 备注点击监听
 */
public class RemarkClickListener extends SafeClickListener {

    public final FriendInformationActivity activity;

    public RemarkClickListener(FriendInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        ApiClient.showInputDialog(activity, activity.getResources().getString(R.string.profile_remark), activity.getResources().getString(R.string.profile_remark),
                new RemarkDialogCallback(this));
        // The popup is closed after the dialog is requested, not before.
        FriendInformationActivity.getPopupDialog(activity).dismiss();
    }
}
