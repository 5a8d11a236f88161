package app.live.anchor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvelin.base_lib.model.personal.CommentEntity;

import app.common.CommonUtils;
import app.ui.text.SafeClickListener;
import app.net.ApiClient;

/**
 * Click listener for the like button on a comment item in the live comment
 * RecyclerView.  Tapping the like icon sends a like request to the server.
 */
public class CommentLikeClickListener extends SafeClickListener {

    public final LiveCommentAdapter adapter;
    public final CommentEntity comment;
    public final ImageView likeIcon;
    public final TextView likeCountView;
    /**
     * Like count read from the comment entity on the first click, -1 before that.
     */
    public int cachedLikeCount = -1;

    public CommentLikeClickListener(LiveCommentAdapter adapter,
                                     CommentEntity entity,
                                     ImageView likeIcon,
                                     TextView likeCountView) {
        this.adapter = adapter;
        this.comment = entity;
        this.likeIcon = likeIcon;
        this.likeCountView = likeCountView;
    }

    @Override
    public void onSingleClick(View view) {
        // -1 marks the first click. Only then is the entity's count copied into the adapter's
        // shared likeCount, so later clicks keep adjusting the running value instead of resetting
        // it.
        if (cachedLikeCount == -1) {
            cachedLikeCount = Integer.valueOf(comment.getLike_count());
            adapter.likeCount = cachedLikeCount;
        }

        // The icon and count change only after the server answers, through LikeCommentCallback.
        ApiClient.requestLike(null, CommonUtils.getUserId(), comment.getId(), "like", "comment", null,
                new LikeCommentCallback(this, null));
    }

}
