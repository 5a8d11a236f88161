package app.dynamic.note;

import app.common.CommonUtils;
import app.net.ApiClient;
import input.InputCallback;

/**
 * Sends the text typed into the input dialog as a new comment on the note.
 */
public class CommentDialogListener implements InputCallback {
    public final NoteCommentClickListener presenter;

    public CommentDialogListener(NoteCommentClickListener presenter) {
        this.presenter = presenter;
    }

    @Override
    public void okClicked(String content) {
        String token = presenter.host.loginInfo.getUserToken();
        Integer userId = CommonUtils.getUserId(presenter.host.loginInfo);
        // notesReply false and replyId 0 send it as a top-level comment, and replyUserId is the
        // note author's id.
        Boolean notesReply = false;
        Integer replyUserId = presenter.userinfo.getUser_id();
        Integer replyId = 0;
        Integer targetId = presenter.note.getId();
        Integer targetType = 1;
        ApiClient.insertComment(token, userId, notesReply, replyUserId, replyId, targetId, content, new CommentInsertCallback(this, null, content));
    }
}
