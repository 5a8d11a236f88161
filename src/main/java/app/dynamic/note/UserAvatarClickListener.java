/*
 * Opens the friend information screen for a top-level comment's author, using the adapter's
 * context.
 */
package app.dynamic.note;

import android.view.View;

import app.ui.text.SafeClickListener;

import com.jaltelin.qmore.module.im.activity.FriendInformationActivity;
import com.pelvelin.base_lib.model.dynamic.NoteCommentDetailListModel;

public class UserAvatarClickListener extends SafeClickListener {

    public final NoteCommentAdapter2 commentAdapter;
    public final NoteCommentDetailListModel.NoteCommentDetailListEntity.MapBeanX.UserinfoBean userinfo;

    public UserAvatarClickListener(NoteCommentAdapter2 commentAdapter, NoteCommentDetailListModel.NoteCommentDetailListEntity.MapBeanX.UserinfoBean userinfo) {
        this.commentAdapter = commentAdapter;
        this.userinfo = userinfo;
    }

    @Override
    public void onSingleClick(View v) {
        // userinfo must be non-null. The author's id goes through Integer.valueOf before being
        // passed to FriendInformationActivity.start.
        FriendInformationActivity.start(commentAdapter.context, Integer.valueOf(userinfo.getUser_id()));
    }
}
