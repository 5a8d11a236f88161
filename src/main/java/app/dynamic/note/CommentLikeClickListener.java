/*
 * Sends a like action for one reply when its like control is tapped. The visual update is left to
 * CommentLikeCallback, which reads this listener's fields after the request succeeds.
 */
package app.dynamic.note;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvelin.base_lib.model.dynamic.NoteCommentDetailListModel;

import app.net.ApiClient;

/**
 * 二级评论的点赞
 */
public class CommentLikeClickListener implements View.OnClickListener {
    public final ChildCommentAdapter host;
    public final NoteCommentDetailListModel.NoteCommentDetailListEntity.MapBeanX.SubCommentBean bean;
    public final ImageView iconView;
    public final TextView countView;
    /**
     * Holds -1 until the first click; after that it keeps the like count read from the bean.
     */
    public int likeCount;

    public CommentLikeClickListener(ChildCommentAdapter host, NoteCommentDetailListModel.NoteCommentDetailListEntity.MapBeanX.SubCommentBean bean, ImageView iconView, TextView countView) {
        this.host = host;
        this.bean = bean;
        this.iconView = iconView;
        this.countView = countView;
        likeCount = -1;
    }

    @Override
    public void onClick(View v) {
        // Only on the first click is the count seeded from the bean and copied into
        // host.commentAdapter.lastPosition; later toggles move that value by one.
        if (likeCount == -1) {
            likeCount = bean.getLike_count();
            host.commentAdapter.lastPosition = likeCount;
        }
        // Each click sends "like" on "notecomment" with the reply id; the callback is built with a
        // null view.
        ApiClient.insertAction(host.commentAdapter.loginResult.getUserToken(),
                host.commentAdapter.loginResult.getUserInfoEntity().getUser_id(),
                bean.getId(), "like", "notecomment", null, new CommentLikeCallback(this, null));
    }
}
