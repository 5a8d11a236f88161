/*
 * Receives the text typed into the comment input dialog and sends it as a new top-level comment on
 * the note. The same text goes to CommentInsertCallback so the row can show it once the server
 * accepts.
 */
package app.dynamic.note;

import app.common.CommonUtils;
import app.net.ApiClient;
import input.InputCallback;

public class CommentDialogListener implements InputCallback {
    public final NoteCommentClickListener clickListener;

    public CommentDialogListener(NoteCommentClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void okClicked(String content) {
        String token = clickListener.host.loginInfo.getUserToken();
        Integer userId = CommonUtils.getUserId(clickListener.host.loginInfo);
        // Fixed values mark a plain comment: it is not a reply and the reply id is 0, while the
        // reply user is the note author taken from the listener's userinfo.
        Boolean notesReply = false;
        Integer replyUserId = clickListener.userinfo.getUser_id();
        Integer replyId = 0;
        Integer targetId = clickListener.note.getId();
        Integer targetType = 1;
        ApiClient.insertComment(token, userId, notesReply, replyUserId, replyId, targetId, content, new CommentInsertCallback(this, null, content));
    }
}
