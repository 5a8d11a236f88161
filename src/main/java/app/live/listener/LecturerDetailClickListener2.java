/*
 * Opens the live-class lecturer detail screen for the user shown in a UserDetailDialog2, passing
 * that user's id under "KET_CONTACTITEM" and starting it from the activity held by the dialog's
 * host.
 */
package app.live.listener;

import android.view.View;

import com.jaltelin.qmore.module.me.activity.personalinfo.UserLiveClassLecturerDetailActivity;
import com.pelvelin.base_lib.model.ExtraEntity;
import app.ui.text.SafeClickListener;

public class LecturerDetailClickListener2 extends SafeClickListener {
    public final UserDetailDialog2 dialog;

    public LecturerDetailClickListener2(UserDetailDialog2 userDetailDialog) {
        this.dialog = userDetailDialog;
    }

    @Override
    public void onSingleClick(View view) {
        dialog.host.activity.startActivity(UserLiveClassLecturerDetailActivity.class,
                new ExtraEntity("KET_CONTACTITEM", dialog.user.getUser_id()));
    }
}
