/*
 * Opens the profile screen of the user behind a note: a click starts FriendInformationActivity
 * with that user's id, using the note adapter's context.
 */
package app.dynamic.note;

import android.view.View;

import app.ui.text.SafeClickListener;

import com.jaltelin.qmore.module.im.activity.FriendInformationActivity;
import com.pelvelin.base_lib.model.dynamic.NoteUserEntity;

public class UserInfoClickListener extends SafeClickListener {

    public final NoteListAdapter host;
    public final NoteUserEntity.MapBean.UserinfoBean userInfo;

    public UserInfoClickListener(NoteListAdapter host, NoteUserEntity.MapBean.UserinfoBean userInfo) {
        this.host = host;
        this.userInfo = userInfo;
    }

    @Override
    public void onSingleClick(View view) {
        FriendInformationActivity.start(host.context, Integer.valueOf(userInfo.getUser_id()));
    }


}
