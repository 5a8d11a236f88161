/*
 * Sends a reply to a sub-comment using the text in an EditText. SubCommentCallback then appends
 * the reply to the adapter's list when the server accepts it.
 */
package app.teaching.appointment;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.CommentEntity;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

import app.base.util.ToastUtils;
import app.net.ApiClient;
import app.common.CommonUtils;

public class ReplySubmitListener implements View.OnClickListener {
    public final ReplyCommentAdapter adapter;
    public final EditText input;
    public final UserInfoEntity replyToUser;
    public final CommentEntity.MapBeanX.SubCommentBean comment;

    public ReplySubmitListener(ReplyCommentAdapter adapter, EditText input, UserInfoEntity replyToUser, CommentEntity.MapBeanX.SubCommentBean comment) {
        this.adapter = adapter;
        this.input = input;
        this.replyToUser = replyToUser;
        this.comment = comment;
    }

    @Override
    public void onClick(View view) {
        String content = input.getText().toString();
        // Empty text shows a toast and sends nothing; text made only of spaces is not empty for
        // TextUtils.isEmpty and is sent.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showMessage(adapter.context, "请输入回复内容");
            return ;
        }
        // Token, user id and admin id come from the adapter's outer user data, while the reply
        // target and the comment's parent and master ids come from the row. The content read at
        // click time is handed to the callback.
        ApiClient.replyComment(adapter.outer.userData.getUserToken(), CommonUtils.getUserId(adapter.outer.userData),
                Integer.valueOf(replyToUser.getUser_id()), Integer.valueOf(comment.getParent_id()), Integer.valueOf(comment.getMaster_id()), true,content
                , adapter.outer.userData.getUserInfoEntity().getAdmin_id(), new SubCommentCallback(this,
                        (BaseActivity)adapter.context, content));

    }

}
