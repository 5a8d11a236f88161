package app.teaching.appointment;

import app.base.util.user.UserManager;
import app.common.CommonUtils;
import app.net.ApiClient;
import input.InputCallback;

import com.pelvelin.base_lib.model.personal.CommentEntity;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

/**
 * The text typed in the reply box of a comment: sent as a reply of the signed-in user to the
 * commenter, under the comment.
 */
public class ReplyInputCallback implements InputCallback {
    public final ReplyClickListener listener;

    public ReplyInputCallback(ReplyClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void okClicked(String content) {
        LoginResultEntity login = UserManager.getLoginResult();
        CommentEntity comment = listener.info;
        ApiClient.replyComment(login.getUserToken(), CommonUtils.getUserId(login), Integer.valueOf(listener.userInfoEntity.getUser_id()),
                comment.getId(), comment.getMaster_id(), true, content, login.getUserInfoEntity().getAdmin_id(),
                new ReplySentCallback((BaseActivity) listener.adapter.context));
    }
}
