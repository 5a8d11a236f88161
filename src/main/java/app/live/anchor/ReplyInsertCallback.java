package app.live.anchor;

import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.CommentEntity;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import java.util.ArrayList;
import java.util.List;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.base.util.DateUtils;
import app.base.util.user.UserManager;

/**
 * HTTP callback for submitting a reply to a comment.
 * On success it appends the new reply to the comment's sub-comment list,
 * then refreshes the RecyclerView.
 */
public class ReplyInsertCallback extends HttpCallback {

    public final LiveCommentAdapter adapter;
    public final UserInfoEntity user;
    public final String content;
    public final CommentEntity comment;

    public ReplyInsertCallback(LiveCommentAdapter adapter,
                               BaseView baseView,
                               UserInfoEntity userinfo,
                               String text,
                               CommentEntity entity) {
        super(baseView);
        this.adapter = adapter;
        this.user = userinfo;
        this.content = text;
        this.comment = entity;
    }

    @Override
    public void onSuccess(Object response) {
        InsertInfoResultModel model = (InsertInfoResultModel) response;

        // The reply is built locally instead of reloading the list, under the id the insert
        // answered. The current user, with id, nickname and avatar, is the sender; the comment
        // author is the reply target.
        CommentEntity.MapBeanX.SubCommentBean reply = new CommentEntity.MapBeanX.SubCommentBean();
        CommentEntity.MapBeanX.SubCommentBean.MapBean replyMap = new CommentEntity.MapBeanX.SubCommentBean.MapBean();
        reply.setId(Integer.valueOf(model.getData()));

        UserInfoEntity sender = new UserInfoEntity();
        sender.setUser_id(UserManager.getInstance().getUserInfoEntity().getUser_id());
        sender.setNick_name(UserManager.getInstance().getUserInfoEntity().getNick_name());
        sender.setAvatar(UserManager.getInstance().getUserInfoEntity().getAvatar());
        replyMap.setUserinfo(sender);

        UserInfoEntity replyInfo = new UserInfoEntity();
        replyInfo.setNick_name(user.getNick_name());
        replyMap.setReplyinfo(replyInfo);
        reply.setMap(replyMap);

        reply.setContent(content);
        // Uses the same format the adapters parse when showing the time-ago text.
        reply.setUpdate_time(DateUtils.currentTime("yyyy-MM-dd HH:mm:ss"));

        // Reuse the existing map so the comment keeps its author info
        CommentEntity.MapBeanX commentMap = comment.getMap();
        List<CommentEntity.MapBeanX.SubCommentBean> subs = comment.getMap().getSubComment();

        // A null or empty list is replaced by a new one holding only this reply.
        if (subs != null && subs.size() != 0) {
            subs.add(reply);
            commentMap.setSubComment(subs);
            comment.setMap(commentMap);
        } else {
            List<CommentEntity.MapBeanX.SubCommentBean> subList = new ArrayList<>();
            subList.add(reply);
            commentMap.setSubComment(subList);
            comment.setMap(commentMap);
        }

        // Rebinding the outer adapter rebuilds the child adapter from the comment's current
        // sub-comment list, so the new reply appears.
        adapter.notifyDataSetChanged();
    }

}
