/*
 * Handles a tap on a top-level comment. It clears the adapter's canLikeSubComment flag and opens
 * the reply-or-delete UI for this comment's id and author. ParentReplyCallback later reads the
 * holder, entity, author and position back from this listener to apply the result.
 */
package app.dynamic.note;

import android.text.TextUtils;
import android.view.View;

import app.adapter.BaseViewHolder;
import app.ui.text.SafeClickListener;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.dynamic.NoteCommentDetailListModel;

public class ParentReplyClickListener extends SafeClickListener {
    public final NoteCommentAdapter2 commentAdapter;
    public final NoteCommentDetailListModel.NoteCommentDetailListEntity entity;
    public final NoteCommentDetailListModel.NoteCommentDetailListEntity.MapBeanX.UserinfoBean userinfo;
    /**
     * Kept so ParentReplyCallback can redraw this row's replies after a local insert.
     */
    public final BaseViewHolder holder;
    public final int position;

    public ParentReplyClickListener(final NoteCommentAdapter2 commentAdapter, final NoteCommentDetailListModel.NoteCommentDetailListEntity comment, NoteCommentDetailListModel.NoteCommentDetailListEntity.MapBeanX.UserinfoBean userinfo, BaseViewHolder holder, final int position) {
        this.commentAdapter = commentAdapter;
        this.entity = comment;
        this.userinfo = userinfo;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onSingleClick(View v) {
        commentAdapter.canLikeSubComment = false;
        // userinfo must be non-null here; this listener has no early return as
        // ChildCommentClickListener does. The label falls back to the user id when the nickname is
        // empty.
        NoteCommentAdapter2.showReplyOrDelete(commentAdapter, commentAdapter.context, entity.getId(), userinfo.getUser_id(), commentAdapter.context.getResources().getString(R.string.reply) + " " + (TextUtils.isEmpty(userinfo.getNick_name()) ? userinfo.getUser_id() : userinfo.getNick_name()), true, new ParentReplyCallback(this));
    }
}
