package app.dynamic.note;

import app.net.ApiClient;
import app.common.CommonUtils;

import input.InputCallback;

/**
 * Receives the text typed in the comment input and posts it against targetId and targetType.
 */
public class CommentInputListener implements InputCallback {

    public final NoteCommentAdapter2 presenter;
    public final int targetId;
    public final int targetType;
    public final NoteCommentAdapter2.CommentActionListener callback;

    public CommentInputListener(NoteCommentAdapter2 commentPresenter, int targetId, int targetType, NoteCommentAdapter2.CommentActionListener callback) {
        this.presenter = commentPresenter;
        this.targetId = targetId;
        this.targetType = targetType;
        this.callback = callback;
    }

    @Override
    public void okClicked(String inputText) {
        Integer.valueOf(1);
        // The typed text goes both to the request and to the callback that shows it locally.
        ApiClient.insertComment(presenter.loginResult.getUserToken(), CommonUtils.getUserId(presenter.loginResult), true, targetId, targetType, presenter.commentType, inputText, new CommentInsertCallback2(this, null, inputText));
    }
}
