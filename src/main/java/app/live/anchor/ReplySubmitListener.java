/*
 * Sends a reply to a sub-comment, typed into the popup that SubCommentClickListener opens. Empty
 * input stops with a toast. Otherwise the text is posted through ApiClient.insertReply, and
 * SubReplyCallback appends a locally built reply to replies and refreshes the parent adapter.
 */
package app.live.anchor;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.CommentEntity;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

import java.util.List;

import app.base.util.ToastUtils;
import app.common.CommonUtils;
import app.net.ApiClient;

/**
 * Click listener for the "reply" button inside the comment-reply input popup.
 */
public class ReplySubmitListener implements View.OnClickListener {

    public final LiveCommentAdapter adapter;
    public final EditText input;
    public final UserInfoEntity user;
    public final CommentEntity.MapBeanX.SubCommentBean subComment;
    public final List replies;

    public ReplySubmitListener(LiveCommentAdapter adapter,
                               EditText replyInput,
                               UserInfoEntity userInfo,
                               CommentEntity.MapBeanX.SubCommentBean item,
                               List replyList) {
        this.adapter = adapter;
        this.input = replyInput;
        this.user = userInfo;
        this.subComment = item;
        this.replies = replyList;
    }

    @Override
    public void onClick(View view) {
        String content = input.getText().toString();

        // isEmpty is true only for null or zero length, so input made only of spaces is still
        // sent.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show(adapter.context, "请输入回复内容");
            return;
        }

        // The reply uses the sub-comment's parent id and master id, not its own id, so it joins
        // the same top-level comment. The user id passed is the tapped sub-comment's sender.
        ApiClient.insertReply(null,
                CommonUtils.getToken(),
                Integer.valueOf(user.getUser_id()),
                Integer.valueOf(subComment.getParent_id()),
                Integer.valueOf(subComment.getMaster_id()),
                true,
                content,
                null,
                new SubReplyCallback(this, (BaseActivity) adapter.context, content));
    }

}
