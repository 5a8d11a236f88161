/*
 * Renders the replies under one top-level comment. Each row shows the sender's avatar, a line of
 * the form "sender reply target" with clickable names, and the content followed by a time-ago
 * suffix. Rows sent by the current user end with a clickable delete label from
 * LiveCommentAdapter.showDeletableText. Other rows open a reply popup on tap. The parent adapter
 * and the replies list are kept so the delete and reply paths can change that list and refresh.
 */
package app.live.anchor;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.CommentEntity;
import com.pelvelin.base_lib.ui.widget.CircleImageView;

import java.util.List;

import app.base.adapter.BaseRecyclerAdapter;
import app.adapter.BaseViewHolder;
import app.base.util.DateUtils;
import app.base.util.image.ImageLoader;
import app.common.CommonUtils;
import app.net.ApiClient;

/**
 * Adapter for the child-comment (sub-comment) replies inside the comments area.
 * The constructor takes the parent LiveCommentAdapter, which the click listeners
 * use for replying and deleting.
 */
public class SubCommentAdapter extends BaseRecyclerAdapter<CommentEntity.MapBeanX.SubCommentBean> {

    /**
     * Supplies showDeletableText and the context used by the reply popup. It is the adapter that
     * gets refreshed after a reply or delete succeeds.
     */
    public final LiveCommentAdapter parentAdapter;
    /**
     * LiveCommentAdapter passes the same list object as both data and replies. Adding or removing
     * through replies therefore changes the rows this adapter draws.
     */
    public final List replies;

    public SubCommentAdapter(LiveCommentAdapter parent,
                              int layoutId,
                              Context ctx,
                              List data,
                              List replies) {
        super(layoutId, ctx, data);
        this.parentAdapter = parent;
        this.replies = replies;
    }

    @Override
    public void covert(BaseViewHolder holder, CommentEntity.MapBeanX.SubCommentBean item, int position) {
        if (item != null && item.getMap() != null) {

            UserInfoEntity userinfo = item.getMap().getUserinfo();
            UserInfoEntity replyInfo = item.getMap().getReplyinfo();

            // Rows that lack a map, a sender or a reply target are skipped entirely. Their views
            // and listeners stay as the recycled row left them.
            if (userinfo != null && replyInfo != null) {

                // Wire up avatar click listener
                holder.setOnClickListener2(R.id.item_comment_reply_iv_head,
                        new AvatarClickListener(this, userinfo));

                // Wire up nickname click listener
                holder.setOnClickListener2(R.id.item_comment_reply_tv_sds, new NickNameClickListener(this, userinfo));

                String avatarUrl = userinfo.getAvatar();
                ImageLoader.load(context, avatarUrl, (CircleImageView) holder.findView(R.id.item_comment_reply_iv_head));

                String nick = userinfo.getNick_name();
                // Names longer than six characters keep their first five plus "...". For example,
                // "abcdefg" (7 characters) becomes "abcde...", while a six-character name stays
                // whole.
                if (!TextUtils.isEmpty(nick) && nick.length() > 6) {
                    nick = nick.substring(0, 5) + "...";
                }

                String replyNick = item.getMap().getReplyinfo().getNick_name();
                if (!TextUtils.isEmpty(replyNick) && replyNick.length() > 6) {
                    replyNick = replyNick.substring(0, 5) + "...";
                }

                // Both names are passed as clickable words, but the single action given is built
                // for the sender, userinfo.
                TextView sdsText = (TextView) holder.findView(R.id.item_comment_reply_tv_sds);
                // Set display text for the nickname section
                ApiClient.setClickableText(sdsText,
                        CommonUtils.concatBuilder(nick, " ")
                                .append(context.getResources().getString(R.string.reply))
                                .append(" ")
                                .append(replyNick)
                                .toString(),
                        new String[]{nick, replyNick},
                        com.jay.daguerre.R.color.colorPrimary, 12.0F,
                        new FriendInfoClickAction(this, userinfo));

                // Set the comment content
                TextView contentView = (TextView) holder.findView(R.id.item_comment_reply_tv_content);

                // Build formatted timestamp as "time-ago" text
                String formattedTime = CommonUtils.newStringBuilder("  ")
                        .append(DateUtils.formatTimeAgo(DateUtils.parse(item.getUpdate_time(), "yyyy-MM-dd HH:mm:ss")))
                        .toString();

                // The time and the delete label each start with two spaces. After concatenation,
                // content, time and label stay visually apart.
                String deleteLabel = CommonUtils.newStringBuilder("  ")
                        .append(context.getResources().getString(R.string.im_delete))
                        .toString();

                // Only rows whose sender id matches the current user get the delete label. The row
                // tap listener is cleared first, so a recycled row does not keep a reply listener
                // from another sub-comment.
                if (item.getMap().getUserinfo().getUser_id() == CommonUtils.getUserId()) {
                    holder.itemView.setOnClickListener(null);
                    parentAdapter.showDeletableText(replies, item, contentView, formattedTime, deleteLabel);
                } else {
                    // Rows from other users show only content and time, and a tap opens the reply
                    // popup for that sender.
                    contentView.setText(item.getContent() + formattedTime);

                    // Add a tap listener to open a reply dialog for this sub-comment
                    holder.itemView.setOnClickListener(new SubCommentClickListener(this, userinfo, item));
                }
            }
        }
    }

}
