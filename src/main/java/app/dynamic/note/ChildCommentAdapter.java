/*
 * Fills each reply row under a top-level comment with the author's avatar, a "name reply name"
 * title, the text, the formatted time and the like count. It also attaches handlers for liking,
 * translating and replying or deleting. Every handler created here gets this adapter. Through it
 * they reach the parent NoteCommentAdapter2, which holds the login result, the context and the
 * canLikeSubComment flag shared with the top-level rows.
 */
package app.dynamic.note;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter;
import app.base.util.DateUtils;
import app.base.util.image.ImageLoader;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.dynamic.NoteCommentDetailListModel;
import com.pelvelin.base_lib.ui.widget.CircleImageView;

import java.util.List;

// 子评论适配器
public class ChildCommentAdapter extends BaseRecyclerAdapter<NoteCommentDetailListModel.NoteCommentDetailListEntity.MapBeanX.SubCommentBean> {

    /**
     * Parent adapter shared by every reply row. ChildCommentClickListener and ChildReplyCallback
     * read the login info and the reply-or-delete helpers through it.
     */
    public final NoteCommentAdapter2 commentAdapter;

    public ChildCommentAdapter(NoteCommentAdapter2 commentAdapter, int layoutResId, Context context, List<NoteCommentDetailListModel.NoteCommentDetailListEntity.MapBeanX.SubCommentBean> subComment) {
        super(layoutResId, context, subComment);
        this.commentAdapter = commentAdapter;
    }

    /**
     * Expects comment.getMap() to be non-null, while userinfo and replyinfo inside it may each be
     * null. The position passed in is the bind-time index that later handlers act on.
     */
    @Override
    public void covert(BaseViewHolder holder, NoteCommentDetailListModel.NoteCommentDetailListEntity.MapBeanX.SubCommentBean comment, int position) {
        NoteCommentDetailListModel.NoteCommentDetailListEntity.MapBeanX.SubCommentBean.MapBean map = comment.getMap();
        NoteCommentDetailListModel.NoteCommentDetailListEntity.MapBeanX.SubCommentBean.MapBean.UserinfoBeanX userinfo = map.getUserinfo();
        NoteCommentDetailListModel.NoteCommentDetailListEntity.MapBeanX.SubCommentBean.MapBean.ReplyinfoBean replyinfo = map.getReplyinfo();
        if (userinfo != null)
            ImageLoader.loadImage(context, userinfo.getAvatar(), (CircleImageView) holder.findView(R.id.item_dynamic_child_comment_iv_head));
        // The title needs both sides. For example, author "Ann" and reply target "Bo" give "Ann
        // <reply string> Bo". Otherwise it is set to empty so a reused row does not keep another
        // reply's title.
        if (userinfo != null && replyinfo != null)
            holder.setText2(R.id.item_dynamic_child_comment_tv_reply_title, userinfo.getNick_name() + " " + context.getResources().getString(R.string.reply) + " " + replyinfo.getNick_name());
        else
            holder.setText2(R.id.item_dynamic_child_comment_tv_reply_title, "");
        holder.setText2(R.id.item_dynamic_child_comment_tv_reply_content, comment.getContent());
        // The time is parsed with the same "yyyy-MM-dd HH:mm:ss" pattern that ChildReplyCallback
        // uses for locally added replies. When create_time is empty, setText2 is not called and
        // the view keeps its current text.
        if (!TextUtils.isEmpty(comment.getCreate_time()))
            holder.setText2(R.id.item_dynamic_child_comment_tv_reply_time, DateUtils.formatTime(DateUtils.parse(comment.getCreate_time(), "yyyy-MM-dd HH:mm:ss")));
        holder.setText2(R.id.item_dynamic_child_comment_tv_reply_loveNum, String.valueOf(comment.getLike_count()));
        // The icon and count views are fetched once here and handed to both the like setup and the
        // like click listener, so they update the same widgets.
        ImageView iv = (ImageView) holder.findView(R.id.item_dynamic_child_comment_iv_reply_love);
        TextView num = (TextView) holder.findView(R.id.item_dynamic_child_comment_tv_reply_loveNum);
        // Passes the icon to NoteCommentAdapter2.likeSubComment with null where a count view would
        // go, before the like click handler is set.
        NoteCommentAdapter2.likeSubComment(commentAdapter, iv, null, comment);
        // The click target is the surrounding like layout, not the icon itself. The listener still
        // receives the icon and count views to update.
        holder.setOnClickListener2(R.id.item_dynamic_child_comment_ll_reply_love, new CommentLikeClickListener(this, comment, iv, num));
        holder.setOnClickListener2(R.id.item_dynamic_child_comment_iv_translate, new SubCommentTransClickListener(this, holder, comment));
        // A reused row hides the translation of the reply it showed before.
        holder.setVisible(R.id.item_dynamic_child_comment_tv_trans_content, false);
        // Ties the translation view to the reply bound now, so the view carries the comment it
        // currently belongs to.
        holder.findView(R.id.item_dynamic_child_comment_tv_trans_content).setTag(comment);
        // The position is captured now and used unchanged by any later reply or delete from this
        // row.
        holder.itemView.setOnClickListener(new ChildCommentClickListener(this, comment, userinfo, position));
    }
}
