package app.live.anchor;

import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.CommentEntity;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.base.util.DateUtils;
import app.base.util.user.UserManager;

/**
 * HTTP callback for posting a reply to a sub-comment.
 * On success it appends the new reply to the replies list and refreshes the view.
 */
public class SubReplyCallback extends HttpCallback {

    public final ReplySubmitListener owner;
    public final String content;

    public SubReplyCallback(ReplySubmitListener owner, BaseView baseView, String content) {
        super(baseView);
        this.owner = owner;
        this.content = content;
    }

    @Override
    public void onSuccess(Object response) {
        InsertInfoResultModel model = (InsertInfoResultModel) response;
        // The reply is built locally, under the id the insert answered. The current user's id,
        // nickname and avatar make the sender; the tapped sub-comment's sender is the target.
        CommentEntity.MapBeanX.SubCommentBean reply = new CommentEntity.MapBeanX.SubCommentBean();
        CommentEntity.MapBeanX.SubCommentBean.MapBean replyMap = new CommentEntity.MapBeanX.SubCommentBean.MapBean();
        reply.setId(Integer.valueOf(model.getData()));

        UserInfoEntity senderInfo = new UserInfoEntity();
        senderInfo.setUser_id(UserManager.getInstance().getUserInfoEntity().getUser_id());
        senderInfo.setNick_name(UserManager.getInstance().getUserInfoEntity().getNick_name());
        senderInfo.setAvatar(UserManager.getInstance().getUserInfoEntity().getAvatar());
        replyMap.setUserinfo(senderInfo);

        UserInfoEntity replyeeInfo = new UserInfoEntity();
        replyeeInfo.setNick_name(owner.user.getNick_name());
        replyeeInfo.setAvatar(owner.user.getAvatar());
        replyMap.setReplyinfo(replyeeInfo);
        reply.setMap(replyMap);

        reply.setContent(content);
        // Stamped with the current time in the format the adapter parses.
        reply.setUpdate_time(DateUtils.currentTime("yyyy-MM-dd HH:mm:ss"));

        // Appending to the shared list, then rebinding the outer adapter, rebuilds the child list
        // with the new reply at the end.
        owner.replies.add(reply);

        owner.adapter.notifyDataSetChanged();
    }

}
