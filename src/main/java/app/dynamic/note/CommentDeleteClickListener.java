/*
 * On tap, sends a delete-comment request with the login token and the stored position. The
 * response goes to RefreshAfterDeleteCallback, which calls replyCallback.onSucceed to update the
 * list and then closes the popup.
 */
package app.dynamic.note;

import android.view.View;

import app.net.ApiClient;
import app.base.util.JsonUtils;
import app.ui.animation.popup.AnchoredPopup;

public class CommentDeleteClickListener implements View.OnClickListener {

    public final NoteCommentAdapter2 commentAdapter;
    public final int position;
    public final NoteCommentAdapter2.CommentActionListener replyCallback;
    /**
     * Closed only from RefreshAfterDeleteCallback, so the popup stays open until a success
     * response arrives.
     */
    public final AnchoredPopup dialog;

    public CommentDeleteClickListener(NoteCommentAdapter2 commentAdapter, final int position, NoteCommentAdapter2.CommentActionListener replyCallback, AnchoredPopup dialog) {
        this.commentAdapter = commentAdapter;
        this.position = position;
        this.replyCallback = replyCallback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Passes no BaseView to the callback.
        JsonUtils.subscribe(ApiClient.getService().deleteNoteComment(commentAdapter.loginResult.getUserToken(), position), new RefreshAfterDeleteCallback(this, null));
    }
}
