/*
 * Handles the answer to LiveCommentAdapter.queryLikeStatus. That query is sent when a row is bound
 * and again after a like request succeeds. The answer counts as liked when its data list has any
 * entry. That flag goes to updateLikeState, which fades the icon. It changes the count only when a
 * count view was supplied.
 */
package app.live.anchor;

import android.widget.ImageView;
import android.widget.TextView;

import com.pelvelin.base_lib.model.personal.CommentEntity;
import com.pelvelin.base_lib.model.personal.LikeInfoModel;

import java.util.List;

import app.api.HttpCallback;
import app.ui.BaseView;

/**
 * HTTP callback registered on a like-status request.
 * On success it updates the like icon and count via
 * LiveCommentAdapter.updateLikeState.
 */
public class LikeStatusCallback extends HttpCallback {

    public final LiveCommentAdapter adapter;
    public final ImageView likeIcon;
    public final TextView likeCountView;
    public final CommentEntity comment;

    public LikeStatusCallback(LiveCommentAdapter adapter,
                               BaseView dialog,
                               ImageView likeIcon,
                               TextView likeCountView,
                               CommentEntity comment) {
        super(dialog);
        this.adapter = adapter;
        this.likeIcon = likeIcon;
        this.likeCountView = likeCountView;
        this.comment = comment;
    }

    @Override
    public void onSuccess(Object response) {
        if (likeIcon.getTag() != comment) return; // the row shows another comment now
        LikeInfoModel model = (LikeInfoModel) response;
        List<LikeInfoModel.LikeInfoEntity> infoList = model.getData();

        // Null or empty data means not liked; one or more entries means liked, whatever they
        // contain.
        boolean isLiked = (infoList != null && infoList.size() > 0);
        adapter.updateLikeState(likeIcon, isLiked, likeCountView);
    }

}
