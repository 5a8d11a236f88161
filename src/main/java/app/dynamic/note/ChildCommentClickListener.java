/*
 * Handles a tap on a reply row. When the reply has no author info it does nothing. Otherwise it
 * clears the parent adapter's canLikeSubComment flag and opens NoteCommentAdapter2's
 * reply-or-delete UI aimed at that author, with a ChildReplyCallback to apply the outcome.
 */
package app.dynamic.note;

import android.text.TextUtils;
import android.view.View;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.dynamic.NoteCommentDetailListModel;

public class ChildCommentClickListener implements View.OnClickListener {

    public final ChildCommentAdapter adapter;
    public final NoteCommentDetailListModel.NoteCommentDetailListEntity.MapBeanX.SubCommentBean comment;
    public final NoteCommentDetailListModel.NoteCommentDetailListEntity.MapBeanX.SubCommentBean.MapBean.UserinfoBeanX userinfo;
    /**
     * Row index captured at bind time. ChildReplyCallback uses it both to insert a new reply and
     * to remove a deleted one.
     */
    public final int position;

    public ChildCommentClickListener(ChildCommentAdapter adapter, NoteCommentDetailListModel.NoteCommentDetailListEntity.MapBeanX.SubCommentBean comment, NoteCommentDetailListModel.NoteCommentDetailListEntity.MapBeanX.SubCommentBean.MapBean.UserinfoBeanX userinfo, int position) {
        this.adapter = adapter;
        this.comment = comment;
        this.userinfo = userinfo;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // This early return is also what lets ChildReplyCallback read clickListener.userinfo
        // without a null check.
        if (userinfo == null) {
            return;
        }
        adapter.commentAdapter.canLikeSubComment = false;
        // The prompt is the reply string plus the author's nickname, falling back to the user id
        // when the nickname is empty. For example, nickname "" and id 42 give "<reply> 42".
        NoteCommentAdapter2.showReplyOrDelete(adapter.commentAdapter, adapter.context, comment.getId(), userinfo.getUser_id(), adapter.context.getResources().getString(R.string.reply) + " " + (TextUtils.isEmpty(userinfo.getNick_name()) ? userinfo.getUser_id() : userinfo.getNick_name()), true, new ChildReplyCallback(this));
    }
}
