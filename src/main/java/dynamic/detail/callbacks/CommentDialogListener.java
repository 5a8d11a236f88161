/*
 * Receives the text confirmed in the comment input dialog and posts it as a comment on the current
 * note, addressed to the note author's user id; CommentPostCallback then broadcasts the refresh
 * events.
 */
package dynamic.detail.callbacks;

import app.net.ApiClient;

import com.jaltelin.qmore.module.dynamic.activity.DynamicDetailActivity;

import input.InputCallback;

// 发表评论窗口的监听
public class CommentDialogListener implements InputCallback {
    public final DynamicDetailActivity activity;

    public CommentDialogListener(DynamicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void okClicked(String result) {
        // Token and commenter id come from the activity's login result, note id and author id from
        // its note; result is sent as-is, so empty text is not filtered here.
        ApiClient.insertComment(DynamicDetailActivity.getLoginResult(activity).getUserToken(),
                DynamicDetailActivity.getLoginResult(activity).getUserInfoEntity().getUser_id(),
                false,
                DynamicDetailActivity.getNoteUser(activity).getMap().getUserinfo().getUser_id(), 0,
                DynamicDetailActivity.getNoteUser(activity).getId(), result, new CommentPostCallback(this, null));
    }
}
