/*
 * Runs when the delete label is tapped. That label is appended after the current user's own
 * sub-comment text. The tap opens a confirmation dialog and hands this object to
 * DeleteConfirmListener. Nothing is sent until the user confirms; success then removes subComment
 * from replies and refreshes adapter.
 */
package app.live.anchor;

import android.view.View;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.CommentEntity;

import java.util.List;

import app.base.lib.util.ClickAction;
import app.net.ApiClient;

/**
 * Click action added to the delete label of a sub-comment.
 * Tapping shows a confirmation dialog before deleting.
 */
public class DeleteClickListener implements ClickAction {

    public final LiveCommentAdapter adapter;
    public final CommentEntity.MapBeanX.SubCommentBean subComment;
    /**
     * The list the sub-comment row came from. DeleteCommentCallback removes subComment from it
     * with List.remove before refreshing the parent adapter.
     */
    public final List replies;

    public DeleteClickListener(LiveCommentAdapter owner,
                                CommentEntity.MapBeanX.SubCommentBean subComment,
                                List replies) {
        this.adapter = owner;
        this.subComment = subComment;
        this.replies = replies;
    }

    @Override
    public void performAction(View view) {
        // The title is empty. The remaining three strings come from the adapter context's
        // resources: the delete tip, the think-again text and the sure text.
        ApiClient.showConfirmDialog(adapter.context,
                "",
                adapter.context.getResources().getString(R.string.delete_tip),
                adapter.context.getResources().getString(R.string.Think_again),
                adapter.context.getResources().getString(R.string.sure),
                new DeleteConfirmListener(this));
    }

}
