/*
 * Applies a newly accepted comment to the feed row locally, without reloading. It builds a comment
 * entity that holds only the current user's nickname and the typed text, puts it first in the
 * row's comment list, and raises the comment count. It then writes that count into the note, the
 * note's map and the count label.
 */
package app.dynamic.note;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.dynamic.NoteUserEntity;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import app.api.HttpCallback;
import app.ui.BaseView;

public class CommentInsertCallback extends HttpCallback {
    public final CommentDialogListener parent;
    public final String content;

    public CommentInsertCallback(CommentDialogListener parent, final BaseView view, String content) {
        super(view);
        this.parent = parent;
        this.content = content;
    }

    @Override
    public void onSuccess(Object result) {
        InsertInfoResultModel resultModel = (InsertInfoResultModel) result;
        //请求成功后将评论添加到界面
        NoteUserEntity.MapBean.NoteCommentEntity commentEntity = new NoteUserEntity.MapBean.NoteCommentEntity();
        NoteUserEntity.MapBean.NoteCommentEntity.MapBean2 map = new NoteUserEntity.MapBean.NoteCommentEntity.MapBean2();
        NoteUserEntity.MapBean.NoteCommentEntity.MapBean2.UserinfoBean userinfo = new NoteUserEntity.MapBean.NoteCommentEntity.MapBean2.UserinfoBean();
        userinfo.setNick_name(parent.clickListener.host.loginInfo.getUserInfoEntity().getNick_name());
        map.setUserinfo(userinfo);
        commentEntity.setMap(map);
        commentEntity.setContent(this.content);

        NoteCommentClickListener clickListener = parent.clickListener;
        // comments starts null; the first success points it at commentList, which is also the list
        // handed to the adapter below, so the insert shows up there.
        if (clickListener.comments == null) {
            clickListener.comments = clickListener.commentList;
        }
        parent.clickListener.comments.add(0, commentEntity);
        //评论数量+1
        if (parent.clickListener.commentCount == -1) {
            parent.clickListener.commentCount = parent.clickListener.note.getComment_count() + 1;
        } else {
            parent.clickListener.commentCount++;
        }
        parent.clickListener.noteMap.setCommentCount(parent.clickListener.commentCount);
        parent.clickListener.note.setMap(parent.clickListener.noteMap);

        parent.clickListener.note.setComment_count(parent.clickListener.commentCount);
        parent.clickListener.commentAdapter.setData(parent.clickListener.commentList);
        parent.clickListener.holder.setText2(R.id.item_dynamic_tv_note_user_comment_count, String.valueOf(parent.clickListener.commentCount));
    }
}
