/*
 * Applies the result of a reply-or-delete action started from a top-level comment. onFailed
 * appends a locally built reply to that comment's sub-comment list, creating the list when it is
 * missing, then redraws the row's replies. onSucceed shows a toast, posts a count event with false
 * and removes the top-level row at the stored position.
 */
package app.dynamic.note;

import app.base.util.DateUtils;
import app.base.util.ToastUtils;
import org.greenrobot.eventbus.EventBus;

import com.pelvelin.base_lib.model.dynamic.NoteCommentDetailListModel;
import com.pelvelin.base_lib.model.event.DynamicDetailCommentCountEvent;

import java.util.ArrayList;
import java.util.List;

public class ParentReplyCallback implements NoteCommentAdapter2.CommentActionListener {

    public final ParentReplyClickListener parent;

    public ParentReplyCallback(ParentReplyClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onFailed(String content) {
        NoteCommentDetailListModel.NoteCommentDetailListEntity.MapBeanX map = parent.entity.getMap();
        List<NoteCommentDetailListModel.NoteCommentDetailListEntity.MapBeanX.SubCommentBean> subComment = map.getSubComment();

        // A null list must be replaced before add. An empty one is also replaced, and the new list
        // is stored on the map so the appended reply belongs to the entity.
        if (subComment == null || subComment.size() == 0) {
            subComment = new ArrayList<>();
            map.setSubComment(subComment);
        }
        NoteCommentDetailListModel.NoteCommentDetailListEntity.MapBeanX.SubCommentBean newComment = new NoteCommentDetailListModel.NoteCommentDetailListEntity.MapBeanX.SubCommentBean();
        newComment.setContent(content);
        newComment.setCreate_time(DateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss"));
        NoteCommentDetailListModel.NoteCommentDetailListEntity.MapBeanX.SubCommentBean.MapBean replyMap = new NoteCommentDetailListModel.NoteCommentDetailListEntity.MapBeanX.SubCommentBean.MapBean();
        NoteCommentDetailListModel.NoteCommentDetailListEntity.MapBeanX.SubCommentBean.MapBean.UserinfoBeanX userinfo = new NoteCommentDetailListModel.NoteCommentDetailListEntity.MapBeanX.SubCommentBean.MapBean.UserinfoBeanX();
        // Same local-author setup as ChildReplyCallback: id -1 with the login nickname and avatar.
        // Here the reply target's avatar is copied as well.
        userinfo.setUser_id(-1);
        userinfo.setNick_name(parent.commentAdapter.loginResult.getUserInfoEntity().getNick_name());
        userinfo.setAvatar(parent.commentAdapter.loginResult.getUserInfoEntity().getAvatar());
        replyMap.setUserinfo(userinfo);
        NoteCommentDetailListModel.NoteCommentDetailListEntity.MapBeanX.SubCommentBean.MapBean.ReplyinfoBean replyinfo = new NoteCommentDetailListModel.NoteCommentDetailListEntity.MapBeanX.SubCommentBean.MapBean.ReplyinfoBean();
        replyinfo.setUser_id(parent.userinfo.getUser_id());
        replyinfo.setNick_name(parent.userinfo.getNick_name());
        replyinfo.setAvatar(parent.userinfo.getAvatar());
        replyMap.setReplyinfo(replyinfo);
        newComment.setMap(replyMap);
        // Appended at the end of the list. The reply-row path instead inserts at the tapped
        // position.
        subComment.add(newComment);
        // Redraws the replies in the holder captured by the click listener, so the new reply shows
        // without reloading the list.
        parent.commentAdapter.bindSubComments(parent.holder, parent.entity);
    }

    @Override
    public void onSucceed() {
        ToastUtils.showMessage(parent.commentAdapter.context, "delete success");
        EventBus.getDefault().post(new DynamicDetailCommentCountEvent(false));
        // Removes the top-level row at the position captured when the click listener was created.
        parent.commentAdapter.remove(parent.position);
    }
}
