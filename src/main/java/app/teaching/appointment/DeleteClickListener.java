/*
 * Starts deletion of one sub-comment in a ReplyCommentAdapter by asking for confirmation first;
 * the request itself is sent only from DeleteConfirmListener.okClicked, which reads the adapter
 * and comment held here.
 */
package app.teaching.appointment;

import android.view.View;

import com.pelvelin.base_lib.model.personal.CommentEntity;

import app.base.util.ClickCallback;
import app.net.ApiClient;

public class DeleteClickListener implements ClickCallback {
    public final ReplyCommentAdapter owner;
    public final CommentEntity.MapBeanX.SubCommentBean comment;

    public DeleteClickListener(ReplyCommentAdapter owner, CommentEntity.MapBeanX.SubCommentBean comment) {
        this.owner = owner;
        this.comment = comment;
    }

    @Override
    public void onClick(View view) {
        // The dialog gets an empty title, the delete_tip message and the Think_again and sure
        // labels, all resolved from the adapter's context at click time.
        ApiClient.showConfirmDialog(owner.context, "",
                owner.context.getResources().getString(com.jaltelin.qmore.R.string.delete_tip),
                owner.context.getResources().getString(com.jaltelin.qmore.R.string.Think_again),
                owner.context.getResources().getString(com.jaltelin.qmore.R.string.sure),
                new DeleteConfirmListener(this));
    }

}
