/*
 * Starts the live-class lecturer detail screen for the user of a UserDetailDialog, passing that
 * user's id as an Integer extra under the key "KET_CONTACTITEM".
 */
package app.live.listener;

import android.view.View;

import app.ui.text.SafeClickListener;

import com.jaltelin.qmore.module.me.activity.personalinfo.UserLiveClassLecturerDetailActivity;
import com.pelvelin.base_lib.model.ExtraEntity;

public class LecturerDetailClickListener extends SafeClickListener {
    public final UserDetailDialog dialog;

    public LecturerDetailClickListener(UserDetailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSingleClick(View view) {

            // The extra matches the one AssistantDetailClickListener sends; only the started
            // screen differs.
            dialog.host.activity.startActivity(UserLiveClassLecturerDetailActivity.class,
                    new ExtraEntity("KET_CONTACTITEM", Integer.valueOf(this.dialog.user.getUser_id())));

    }
}
