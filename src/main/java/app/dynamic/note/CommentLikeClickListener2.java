/*
 * Handles a tap on a top-level comment's like control. It records the comment's like count once,
 * then sends a like insert for the comment id with the type "notecomment". On success,
 * LikeSuccessCallback calls the adapter's likeComment with this listener's icon, count view and
 * entity.
 */
package app.dynamic.note;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.net.ApiClient;
import app.ui.text.SafeClickListener;

import com.pelvelin.base_lib.model.dynamic.NoteCommentDetailListModel;

public class CommentLikeClickListener2 extends SafeClickListener {

    public final NoteCommentAdapter2 commentAdapter;
    public final NoteCommentDetailListModel.NoteCommentDetailListEntity entity;
    public final ImageView loveIcon;
    public final TextView loveCount;
    /**
     * -1 means no count captured yet. For example, with like_count 5 the first tap stores 5, and
     * later taps keep 5 even if the entity changes.
     */
    public int lastCount = -1;

    public CommentLikeClickListener2(NoteCommentAdapter2 commentAdapter, NoteCommentDetailListModel.NoteCommentDetailListEntity comment, ImageView iv, TextView num) {
        this.commentAdapter = commentAdapter;
        this.entity = comment;
        this.loveIcon = iv;
        this.loveCount = num;
    }

    @Override
    public void onSingleClick(View v) {
        // On that first tap the captured count is also written to the adapter's lastPosition
        // field.
        if (lastCount == -1) {
            lastCount = entity.getLike_count();
            commentAdapter.lastPosition = lastCount;
        }
        // Takes the user id from the login user info, and passes a null BaseView to the success
        // callback.
        ApiClient.insertLike(commentAdapter.loginResult.getUserToken(), commentAdapter.loginResult.getUserInfoEntity().getUser_id(), entity.getId(), "like", "notecomment", null, new LikeSuccessCallback(this, null));
    }
}
