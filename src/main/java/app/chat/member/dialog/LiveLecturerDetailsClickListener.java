/*
 * Opens the live class lecturer detail screen for the dialog's user. The user id goes as an
 * Integer extra under "KET_CONTACTITEM", the same key the assistant details button uses.
 */
package app.chat.member.dialog;

import android.view.View;

import com.jaltelin.qmore.module.me.activity.personalinfo.UserLiveClassLecturerDetailActivity;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

import app.ui.text.SafeClickListener;

public class LiveLecturerDetailsClickListener extends SafeClickListener {
    public final UserDetailDialog dialog;

    public LiveLecturerDetailsClickListener(UserDetailDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * This button stays visible only when isIs_help() is true.
     */
    @Override
    public void onSingleClick(View v) {
        ((BaseActivity) dialog.parent.context).startActivity(UserLiveClassLecturerDetailActivity.class,
                new ExtraEntity("KET_CONTACTITEM", Integer.valueOf(dialog.userInfo.getUser_id())));
    }
}
