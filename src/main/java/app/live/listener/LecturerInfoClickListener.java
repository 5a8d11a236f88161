/*
 * Opens the live-class lecturer detail screen for the user in the user detail dialog, passing the
 * user id as an Integer extra under the same KET_CONTACTITEM key the assistant-teacher listener
 * uses.
 */
package app.live.listener;

import android.view.View;

import app.ui.text.SafeClickListener;
import com.jaltelin.qmore.module.me.activity.personalinfo.UserLiveClassLecturerDetailActivity;
import com.pelvelin.base_lib.model.ExtraEntity;

public class LecturerInfoClickListener extends SafeClickListener {
    public final UserDetailDialog4 host;

    public LecturerInfoClickListener(UserDetailDialog4 host) {
        this.host = host;
    }

    @Override
    public void onSingleClick(View v) {
        host.owner.parent.activity.startActivity(UserLiveClassLecturerDetailActivity.class, new ExtraEntity("KET_CONTACTITEM", Integer.valueOf(host.user.getUser_id())));
    }
}
