/*
 * Finishes a like-state refresh. LiveCommentAdapter.updateLikeState fades the icon to half
 * opacity, and when that fade ends this shows the red or grey heart. The count is held in
 * adapter.likeCount, one field shared by every row, and it moves by exactly one per call.
 */
package app.live.anchor;

import android.widget.ImageView;
import android.widget.TextView;

import com.jaltelin.qmore.R;

import app.core.lib.base.animation.callback.AnimCallback;

/**
 * Animation callback triggered after the like-icon fade animation completes.
 * Updates the like icon drawable and adjusts the visible like count.
 */
public class LikeAnimationListener extends AnimCallback {

    public final LiveCommentAdapter adapter;
    public final boolean isLiked;
    public final ImageView likeIcon;
    public final TextView likeCountView;

    public LikeAnimationListener(LiveCommentAdapter adapter,
                                  boolean isLiked,
                                  ImageView likeIcon,
                                  TextView likeCountView) {
        this.adapter = adapter;
        this.isLiked = isLiked;
        this.likeIcon = likeIcon;
        this.likeCountView = likeCountView;
    }

    @Override
    public void onAnimEnd() {
        if (isLiked) {
            likeIcon.setImageResource(R.mipmap.love_is_friend);
            // A null count view comes from the status query made while a row is bound, so only the
            // icon changes. Example: the first click sets likeCount to 7; a liked answer then
            // shows 8.
            if (likeCountView != null) {
                adapter.likeCount = (adapter.likeCount) + 1;
                likeCountView.setText(String.valueOf(adapter.likeCount));
            }
        } else {
            likeIcon.setImageResource(R.mipmap.gray_love);
            if (likeCountView != null) {
                adapter.likeCount = (adapter.likeCount) - 1;
                likeCountView.setText(String.valueOf(adapter.likeCount));
            }
        }
    }

}
