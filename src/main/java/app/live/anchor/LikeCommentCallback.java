package app.live.anchor;

import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import app.api.HttpCallback;
import app.ui.BaseView;

/**
 * HTTP callback for posting a comment-like action.
 * After success it re-queries the like status to refresh the icon/count.
 */
public class LikeCommentCallback extends HttpCallback {

    public final CommentLikeClickListener owner;

    public LikeCommentCallback(CommentLikeClickListener owner, BaseView dialog) {
        super(dialog);
        this.owner = owner;
    }

    /**
     * The insert result is not inspected. Any success re-queries the like state, this time with
     * the count view, so the number changes too.
     */
    @Override
    public void onSuccess(Object response) {
        InsertInfoResultModel model = (InsertInfoResultModel) response;
        owner.adapter.queryLikeStatus(owner.likeIcon, owner.likeCountView, owner.comment);
    }

}
