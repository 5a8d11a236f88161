package app.live.anchor;

import com.pelvelin.base_lib.ui.activity.BaseActivity;

import app.base.util.ConfirmDialogListener;
import app.base.util.JsonUtils;
import app.net.ApiClient;

/**
 * Confirmation listener shown when the user taps the delete action on a comment.
 * Confirming invokes the server delete API via JsonUtils#enqueue.
 */
public class DeleteConfirmListener implements ConfirmDialogListener {

    public final DeleteClickListener owner;

    public DeleteConfirmListener(DeleteClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void okClicked() {
        // The sub-comment id is sent as a string.
        String commentId = String.valueOf(owner.subComment.getId());

        // The adapter context must be a BaseActivity. The callback receives it as its view.
        DeleteCommentCallback callback = new DeleteCommentCallback(this,
                (BaseActivity) owner.adapter.context);

        JsonUtils.enqueue(ApiClient.getInstance().deleteMasterComment(commentId, null), callback);
    }

    /**
     * Cancelling sends no request and the sub-comment stays.
     */
    @Override
    public void cancelClicked() {
    }

}
