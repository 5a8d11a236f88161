/*
 * Applies the result of a reply-or-delete action started from a reply row to the
 * ChildCommentAdapter list, reading everything through the stored click listener. onFailed
 * receives the entered text and inserts a locally built reply at the tapped row's stored position.
 * onSucceed shows a toast, posts a comment-count event with false and removes the row at that
 * position.
 */
package app.dynamic.note;

import app.base.util.DateUtils;
import app.base.util.ToastUtils;
import org.greenrobot.eventbus.EventBus;

import com.pelvelin.base_lib.model.dynamic.NoteCommentDetailListModel;
import com.pelvelin.base_lib.model.event.DynamicDetailCommentCountEvent;

public class ChildReplyCallback implements NoteCommentAdapter2.CommentActionListener {

    public final ChildCommentClickListener clickListener;

    public ChildReplyCallback(ChildCommentClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onFailed(String content) {
        // Builds the reply model on the device from the entered text, stamped with the current
        // time in the pattern covert parses back.
        NoteCommentDetailListModel.NoteCommentDetailListEntity.MapBeanX.SubCommentBean newComment = new NoteCommentDetailListModel.NoteCommentDetailListEntity.MapBeanX.SubCommentBean();
        newComment.setContent(content);
        newComment.setCreate_time(DateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss"));
        NoteCommentDetailListModel.NoteCommentDetailListEntity.MapBeanX.SubCommentBean.MapBean map = new NoteCommentDetailListModel.NoteCommentDetailListEntity.MapBeanX.SubCommentBean.MapBean();
        NoteCommentDetailListModel.NoteCommentDetailListEntity.MapBeanX.SubCommentBean.MapBean.UserinfoBeanX userinfo = new NoteCommentDetailListModel.NoteCommentDetailListEntity.MapBeanX.SubCommentBean.MapBean.UserinfoBeanX();
        // The author id is set to -1, while the nickname and avatar come from the parent adapter's
        // login result.
        userinfo.setUser_id(-1);
        userinfo.setNick_name(clickListener.adapter.commentAdapter.loginResult.getUserInfoEntity().getNick_name());
        userinfo.setAvatar(clickListener.adapter.commentAdapter.loginResult.getUserInfoEntity().getAvatar());
        map.setUserinfo(userinfo);
        NoteCommentDetailListModel.NoteCommentDetailListEntity.MapBeanX.SubCommentBean.MapBean.ReplyinfoBean replyinfo = new NoteCommentDetailListModel.NoteCommentDetailListEntity.MapBeanX.SubCommentBean.MapBean.ReplyinfoBean();
        // The reply target is the tapped reply's author, so the row title reads "me <reply> them".
        // It was checked non-null in ChildCommentClickListener.onClick.
        replyinfo.setUser_id(clickListener.userinfo.getUser_id());
        replyinfo.setNick_name(clickListener.userinfo.getNick_name());
        map.setReplyinfo(replyinfo);
        newComment.setMap(map);
        // Uses the position captured when the tapped row was bound, not the row's current index.
        clickListener.adapter.addData(newComment, clickListener.position);
    }

    @Override
    public void onSucceed() {
        ToastUtils.showMessage(clickListener.adapter.context, "delete success");
        // The false value pairs with the true that CommentInsertCallback2 posts after a new
        // comment is added.
        EventBus.getDefault().post(new DynamicDetailCommentCountEvent(false));
        // Removes the row at the bind-time position held by the click listener.
        clickListener.adapter.remove(clickListener.position);
    }
}
