/*
 * Receives the text confirmed in the comment input and posts it as a comment. The request carries
 * the login token, the user id, the stored target id and type, and the adapter's commentType.
 * CommentInsertCallback2 keeps the text and passes it back to the stored callback once the insert
 * succeeds.
 */
package app.dynamic.note;

import app.net.ApiClient;
import app.common.CommonUtils;

import input.InputCallback;

public class CommentInputListener implements InputCallback {

    public final NoteCommentAdapter2 commentAdapter;
    public final int targetId;
    public final int targetType;
    public final NoteCommentAdapter2.CommentActionListener callback;

    public CommentInputListener(NoteCommentAdapter2 commentAdapter, int targetId, int targetType, NoteCommentAdapter2.CommentActionListener callback) {
        this.commentAdapter = commentAdapter;
        this.targetId = targetId;
        this.targetType = targetType;
        this.callback = callback;
    }

    @Override
    public void okClicked(String inputText) {
        Integer.valueOf(1);
        // The text is also handed to the response callback, so it can be shown locally without
        // reading anything from the server's reply.
        ApiClient.insertComment(commentAdapter.loginResult.getUserToken(), CommonUtils.getUserId(commentAdapter.loginResult), true, targetId, targetType, commentAdapter.commentType, inputText, new CommentInsertCallback2(this, null, inputText));
    }
}
