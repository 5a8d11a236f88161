/*
 * Handles the server reply to a reply-like request: once the like is recorded, it passes the
 * listener's adapter, icon, count view and reply bean to NoteCommentAdapter2.likeSubComment.
 */
package app.dynamic.note;

import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import app.api.HttpCallback;
import app.ui.BaseView;

public class CommentLikeCallback extends HttpCallback<InsertInfoResultModel>{
    public final CommentLikeClickListener clickListener;

    public CommentLikeCallback(CommentLikeClickListener clickListener,BaseView view) {
        super(view);
        this.clickListener = clickListener;
    }

    @Override
    public void onSuccess(InsertInfoResultModel result) {
        NoteCommentAdapter2.likeSubComment(clickListener.host.commentAdapter,clickListener.iconView, clickListener.countView, clickListener.bean);
    }
}
