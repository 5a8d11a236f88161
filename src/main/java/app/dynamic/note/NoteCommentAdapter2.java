/*
 * Binds one top-level note comment per row: time, like count, content, author details and a nested
 * list of its sub comments, plus click handlers for translate, like, avatar and reply. convert
 * fills each row and calls likeComment to ask ApiClient for the comment's like relation. It then
 * hands the sub comments to bindSubComments, which builds a fresh ChildCommentAdapter for the
 * nested RecyclerView. The listeners receive this adapter and reach back into its public fields
 * and static helpers. showReplyOrDelete chooses between replying and deleting, while
 * likeSubComment and playLikeAnimation drive the like icon.
 */
package app.dynamic.note;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.dynamic.NoteCommentDetailListModel.NoteCommentDetailListEntity;
import com.pelvelin.base_lib.ui.activity.BaseActivity;
import com.pelvelin.base_lib.ui.widget.CircleImageView;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;

import java.util.List;

import app.adapter.BaseViewHolder;
import app.base.util.DateUtils;
import app.base.util.JsonUtils;
import app.base.util.image.ImageLoader;
import app.base.util.user.UserManager;
import app.common.CommonUtils;
import app.base.adapter.BaseRecyclerAdapter2;
import app.ui.animation.popup.AnchoredPopup;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import app.net.ApiClient;

/**
 * Dynamic comment list.
 */
public class NoteCommentAdapter2 extends BaseRecyclerAdapter2<NoteCommentDetailListEntity> {

    public int selectedPosition;
    /**
     * Read once when the adapter is created; every relation query and the own-comment check in
     * showReplyOrDelete use this snapshot.
     */
    public final LoginResultEntity loginResult = UserManager.getLoginResult();
    /**
     * Chooses the path in likeSubComment: true queries the server for the sub comment's like
     * relation, false only plays the animation with isLike false. Set through
     * setCanLikeSubComment.
     */
    public boolean canLikeSubComment;
    public int commentType;
    /** The like count of the comment last liked or unliked, as its row shows it. */
    public int lastPosition;


    /**
     * commentType is only stored here; mLayoutID and context go to the base adapter, and context
     * is then used through the inherited field by convert and bindSubComments.
     */
    public NoteCommentAdapter2(int mLayoutID, Context context, int commentType) {
        super(mLayoutID, context);
        this.commentType = commentType;
    }

    /**
     * Static entry point for the listeners; it only delegates to playLikeAnimation on the given
     * adapter.
     */
    public static void startLikeAnimation(NoteCommentAdapter2 adapter, ImageView iv_like, boolean isLike, TextView tv_likeCount) {
        adapter.playLikeAnimation(iv_like, isLike, tv_likeCount);
    }

    /**
     * Listeners are created anew on every bind, each capturing this row's item and views, so a
     * recycled row acts on the entity it currently shows.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder viewHolder, final NoteCommentDetailListEntity item, final int position) {

        //Comment basic info
        if (item != null) {
            // create_time is parsed with the pattern yyyy-MM-dd HH:mm:ss, and DateUtils turns the
            // parsed time into relative text.
            viewHolder.setText2(R.id.item_dynamic_comment_tv_time, DateUtils.formatRelativeTime(DateUtils.parseTime(item.getCreate_time(), "yyyy-MM-dd HH:mm:ss")));
            TextView likeCount = (TextView) viewHolder.findView(R.id.item_dynamic_comment_tv_likeCount);
            likeCount.setText(String.valueOf(item.getLike_count()));
            //translate
            viewHolder.setOnClickListener2(R.id.item_dynamic_comment_iv_translate, new TranslateClickListener2(this, viewHolder, item));
            // A reused row hides the translation of the comment it showed before.
            viewHolder.setVisible(R.id.item_dynamic_comment_tv_trans_content, false);
            viewHolder.findView(R.id.item_dynamic_comment_tv_trans_content).setTag(item);
            //set like
            ImageView iv_like = (ImageView) viewHolder.findView(R.id.item_dynamic_comment_iv_like);
            // Passes null for the count view, so this bind's query hands LikeStatusCallback only
            // the icon; the count text was already set above from like_count.
            likeComment(iv_like, null, item);
            //comment like
            viewHolder.setOnClickListener2(R.id.item_dynamic_comment_ll_like, new CommentLikeClickListener2(this, item, iv_like, likeCount));
        }

        //Parent comment info
        viewHolder.setText2(R.id.item_dynamic_comment_tv_content, item.getContent());
        // With no map, the row's author details, row click and sub comment list are not touched;
        // only time, likes and content are set.
        if (item.getMap() != null) {
            NoteCommentDetailListEntity.MapBeanX.UserinfoBean userinfo = item.getMap().getUserinfo();
            if (userinfo != null) {
                viewHolder.setText2(R.id.item_dynamic_comment_tv_nickName, userinfo.getNick_name());
                ImageLoader.loadImage(context, userinfo.getAvatar(), (CircleImageView) viewHolder.findView(R.id.item_dynamic_comment_iv_head));
                // A sex value of 1 selects xingbie_nan; any other value, including 0, selects
                // xingbie_nv.
                viewHolder.setImageResource(R.id.item_dynamic_comment_iv_sex, userinfo.getSex() == 1 ? R.mipmap.xingbie_nan : R.mipmap.xingbie_nv);
                ImageLoader.loadImage(context, userinfo.getNational_flag(), (CircleImageView) viewHolder.findView(R.id.item_dynamic_comment_iv_national_flag));
                viewHolder.setOnClickListener2(R.id.item_dynamic_comment_iv_head, new UserAvatarClickListener(this, userinfo));
                //click comment show parent comment popup
                viewHolder.itemView.setOnClickListener(new ParentReplyClickListener(this, item, userinfo, viewHolder, position));
            }

            //Sub comment info

            bindSubComments(viewHolder, item);
        }
    }

    /**
     * Replies to another user's comment, or offers deletion of the current user's own comment.
     */
    public static void showReplyOrDelete(NoteCommentAdapter2 adapter, Context context, int commentId, int userId, String hint,
            boolean canDelete, CommentActionListener listener) {
        // Compares with the logged-in user's id. A different author gets the reply input dialog,
        // and the user's own comment gets the delete popup only when canDelete is true; otherwise
        // nothing happens. The context must be a BaseActivity, since both branches cast it.
        if (userId != adapter.loginResult.getUserInfoEntity().getUser_id()) {
            JsonUtils.showInputDialog(context, hint, CommonUtils.getContentView((BaseActivity) context),
                    new CommentInputListener(adapter, userId, commentId, listener));
        } else if (canDelete) {
            // The popup is anchored on the activity's root view; the delete and cancel buttons get
            // listeners that also receive the popup, and the delete listener additionally gets
            // commentId and the caller's listener.
            AnchoredPopup popup = JsonUtils.showPopup(((BaseActivity) context).getWindow().getDecorView().getRootView(), context,
                    R.layout.select_delete, true);
            popup.setOnViewClickListener(R.id.select_delete, new CommentDeleteClickListener(adapter, commentId, listener, popup));
            popup.setOnViewClickListener(R.id.delete_cancel, new DialogDismissClickListener(adapter, popup));
        }
    }

    public final void likeComment(final ImageView iv_like, final TextView tv_likeCount, NoteCommentDetailListEntity item) {
        // Asks for the "like" relation between the current user and this comment id in the
        // "notecomment" category; the answer arrives asynchronously in LikeStatusCallback, which
        // holds the icon and count views.
        ApiClient.queryRelation(loginResult.getUserToken(), CommonUtils.getUserId(loginResult), item.getId(), "like", "notecomment", 1, new LikeStatusCallback(this, null, iv_like, tv_likeCount));
    }

    public static void likeSubComment(NoteCommentAdapter2 adapter, ImageView iv_like, TextView tv_likeCount,
            NoteCommentDetailListEntity.MapBeanX.SubCommentBean subComment) {
        // When sub-comment likes are disabled, no request is sent, but the icon still animates
        // with isLike false.
        if (adapter.canLikeSubComment) {
            // Same query as likeComment, but for the sub comment's id and answered by
            // LikeStatusRefreshCallback.
            ApiClient.queryRelation(adapter.loginResult.getUserToken(), CommonUtils.getUserId(adapter.loginResult), subComment.getId(), "like", "notecomment", 1,
                    new LikeStatusRefreshCallback(adapter, null, iv_like, tv_likeCount));
        } else {
            adapter.playLikeAnimation(iv_like, false, tv_likeCount);
        }
    }

    public final void playLikeAnimation(ImageView iv_like, boolean isLike, TextView tv_likeCount) {
        // Passes 1.0, 0.5, 100 and 0 to the scale animation helper together with a LikeToggleTask
        // that carries isLike and both views.
        JsonUtils.playScaleAnimation(iv_like, 1.0F, 0.5F, 100, 0, new LikeToggleTask(this, isLike, iv_like, tv_likeCount));
    }

    /**
     * Result callback for comment actions
     */

    public interface CommentActionListener {
        /**
         * Passed through showReplyOrDelete to the input and delete listeners.
         */
        void onSucceed();

        void onFailed(String errorMsg);
    }

    /**
     * Requires item.getMap() to be non-null, which convert checks before calling.
     */
    public final void bindSubComments(BaseViewHolder viewHolder, NoteCommentDetailListEntity item) {
        final List<NoteCommentDetailListEntity.MapBeanX.SubCommentBean> subCommentList = item.getMap().getSubComment();

        //Load sub comments
        RecyclerViewFixed rv = (RecyclerViewFixed) viewHolder.findView(R.id.item_dynamic_comment_child_rv);
        rv.setOrientation(RecyclerView.VERTICAL);
        // Nested scrolling is off so that drags inside the inner list are handled by the outer
        // list.
        rv.setNestedScrollingEnabled(false);
        rv.setItemAnimator(new DefaultItemAnimator());
        rv.setMaxRecycledViews(1, 30);
        // Only a non-null empty list hides the container; a null list leaves it visible and is
        // still handed to the child adapter.
        if (subCommentList != null && subCommentList.size() == 0) {
            viewHolder.setVisible(R.id.item_dynamic_comment_rl_child_comment_list, false);
        } else {
            viewHolder.setVisible(R.id.item_dynamic_comment_rl_child_comment_list, true);
        }
        // A new child adapter is made on every bind, so the nested list always shows this item's
        // subComment list; it also receives this adapter.
        ChildCommentAdapter childCommentAdapter = new ChildCommentAdapter(this, R.layout.item_dynamic_child_comment,
                context, subCommentList);
        rv.setAdapter(childCommentAdapter);
    }

    public void setCanLikeSubComment(boolean canLikeSubComment) {
        this.canLikeSubComment = canLikeSubComment;
    }

}
