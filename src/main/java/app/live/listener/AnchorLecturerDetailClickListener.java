/*
 * Click handler for the lecturer button in the anchor's user-detail dialog. It opens the lecturer
 * detail screen for the user the dialog shows.
 */
package app.live.listener;

import android.view.View;

import com.jaltelin.qmore.module.me.activity.personalinfo.UserLiveClassLecturerDetailActivity;
import com.pelvelin.base_lib.model.ExtraEntity;

import app.ui.text.SafeClickListener;

public class AnchorLecturerDetailClickListener extends SafeClickListener {
    public final ViewHolder dialog;

    public AnchorLecturerDetailClickListener(ViewHolder dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSingleClick(View v) {
        // The activity is reached through the dialog's callback. The user id is passed under the
        // key string "KET_CONTACTITEM" as written, and the dialog is left open.
        dialog.callback.activity.startActivity(UserLiveClassLecturerDetailActivity.class, new ExtraEntity("KET_CONTACTITEM", dialog.userInfo.getUser_id()));
    }
}
