package app.live.anchor;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.CommentEntity;
import com.pelvelin.base_lib.ui.activity.BaseActivity;
import com.pelvelin.base_lib.ui.widget.CircleImageView;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;

import java.util.List;

import app.base.adapter.BaseRecyclerAdapter2;
import app.adapter.BaseViewHolder;
import app.base.util.DateUtils;
import app.base.util.JsonUtils;
import app.base.util.image.ImageLoader;
import app.common.CommonUtils;
import app.net.ApiClient;

/**
 * Adapter for the comments of a live room.
 */
public class LiveCommentAdapter extends BaseRecyclerAdapter2<CommentEntity> {

    /**
     * The current displayed like count. Set from the comment entity's
     * like_count on the first click of a like button.
     */
    public int likeCount;

    public LiveCommentAdapter(int layoutId, Context context) {
        super(layoutId, context);
    }

    /**
     * Binds one comment: header, content with time, like count, child replies and like state.
     */
    @Override
    public void convert(BaseViewHolder holder, CommentEntity commentEntity, int position) {

        CommentEntity.MapBeanX mapBeanX = commentEntity.getMap();
        holder.itemView.setOnClickListener(null);
        holder.setText2(R.id.item_live_comment_tv_nickName, "");
        ((CircleImageView) holder.findView(R.id.item_live_comment_iv_head)).setImageDrawable(null);
        if (mapBeanX != null) {
            UserInfoEntity userinfo = mapBeanX.getUserinfo();

            // Without user info no item click is set, so the comment cannot be replied to.
            if (userinfo != null) {
                String nickName = userinfo.getNick_name();
                String avatar = userinfo.getAvatar();
                ImageLoader.load(context, avatar, (CircleImageView) holder.findView(R.id.item_live_comment_iv_head));
                holder.setText2(R.id.item_live_comment_tv_nickName, nickName);

                // sets the click listener for the comment item
                holder.itemView.setOnClickListener(new CommentItemClickListener(this, userinfo, holder, commentEntity));
            }
        }

        // comment content
        TextView userEvaluation = (TextView) holder.findView(R.id.item_live_comment_tv_comment_content);
        // The update time must be in yyyy-MM-dd HH:mm:ss, the same format the reply callbacks
        // write.
        String timeAgo = DateUtils.formatTimeAgo(DateUtils.parse(commentEntity.getUpdate_time(), "yyyy-MM-dd HH:mm:ss"));

        ApiClient.setClickableText(userEvaluation,
                commentEntity.getContent().concat("  ").concat(timeAgo),
                new String[]{timeAgo},
                R.color.color_999999, 10.0F,
                null);

        // The count shown comes from the entity on every bind. Any rebind, such as after a reply,
        // shows the entity value again rather than likeCount.
        holder.setText2(R.id.item_live_comment_tv_likeCount, JsonUtils.formatLikeCount(Integer.valueOf(commentEntity.getLike_count())));

        if (mapBeanX != null) {
            List<CommentEntity.MapBeanX.SubCommentBean> subComment = mapBeanX.getSubComment();

            // child comments
            RecyclerViewFixed childRecyclerView = (RecyclerViewFixed) holder.findView(R.id.item_live_comment_rv_childComment);
            // The child list does not scroll on its own inside the outer item.
            childRecyclerView.setScrollEnabled(false);
            childRecyclerView.setLayoutOrientation(1);
            childRecyclerView.addDivider(1, 16, 0);
            // The same list is passed as data and as replies, so reply and delete callbacks change
            // what this adapter shows. A new child adapter is made on every bind.
            SubCommentAdapter subCommentAdapter = new SubCommentAdapter(this, R.layout.item_comment_reply, context, subComment, subComment);
            childRecyclerView.setAdapter(subCommentAdapter);
        }

        ImageView likeIcon = (ImageView) holder.findView(R.id.item_live_comment_iv_like);
        TextView likeCountView = (TextView) holder.findView(R.id.item_live_comment_tv_likeCount);

        // No count view is passed here, so the status answer sets only the icon. The count changes
        // only after a like click. The icon is tagged with its comment, so an answer that comes
        // after the row shows another comment leaves it be.
        likeIcon.setTag(commentEntity);
        queryLikeStatus(likeIcon, null, commentEntity);

        holder.setOnClickListener2(R.id.item_live_comment_ll_likeCount,
                new CommentLikeClickListener(this, commentEntity, likeIcon, likeCountView));
    }

    /**
     * query like status(点赞状态查询)
     */
    public final void queryLikeStatus(ImageView likeIcon, TextView likeCountView, CommentEntity commentEntity) {
        // Each call sends a server request, so every bind of every item sends one.
        ApiClient.requestLike(null, CommonUtils.getToken(), commentEntity.getId(), "like", "comment", Integer.valueOf(1),
                new LikeStatusCallback(this, null, likeIcon, likeCountView, commentEntity));
    }

    /**
     * Fades the like icon, then shows the liked or not-liked state and adjusts the count.
     */
    public final void updateLikeState(ImageView likeIcon, boolean isLiked, TextView likeCountView) {
        // The icon and count change in the end callback, after the fade.
        JsonUtils.animateAlpha(likeIcon, 1.0f, 0.5f, 100, 0,
                new LikeAnimationListener(this, isLiked, likeIcon, likeCountView));
    }

    /**
     * Posts a reply to the given comment.
     */
    public final void sendReply(String content, UserInfoEntity user, CommentEntity entity) {
        // A top-level reply uses the comment's own id as parent plus its master id. The target
        // user is the comment author.
        ApiClient.insertReply(null, CommonUtils.getToken(),
                Integer.valueOf(user.getUser_id()),
                Integer.valueOf(entity.getId()),
                Integer.valueOf(entity.getMaster_id()),
                true,
                content,
                null,
                new ReplyInsertCallback(this, (BaseActivity) context, user, content, entity));
    }

    /**
     * Shows the sub-comment text in the given TextView followed by a
     * clickable "Delete" label.
     */
    public final void showDeletableText(List<CommentEntity.MapBeanX.SubCommentBean> replies,
                                        CommentEntity.MapBeanX.SubCommentBean subComment,
                                        TextView contentView,
                                        String formattedTime,
                                        String deleteLabel) {
        // Only the delete label is given as the highlighted part. Its action asks for confirmation
        // before any delete request.
        ApiClient.setClickableText(contentView,
                subComment.getContent() + formattedTime + deleteLabel,
                new String[]{deleteLabel},
                com.jay.daguerre.R.color.colorPrimary, 14.0F,
                new DeleteClickListener(this, subComment, replies));
    }
}
