package app.live.anchor;

import android.view.View;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.CommentEntity;

import app.adapter.BaseViewHolder;
import app.base.util.JsonUtils;
import app.ui.text.SafeClickListener;

/**
 * Click listener added to a comment item in the live comment RecyclerView.
 * Tapping opens an input dialog to type a reply to the comment's author.
 */
public class CommentItemClickListener extends SafeClickListener {

    public final LiveCommentAdapter adapter;
    public final UserInfoEntity user;
    public final BaseViewHolder holder;
    public final CommentEntity comment;

    /**
     * The holder is kept so the input dialog can be anchored on this item's view.
     */
    public CommentItemClickListener(LiveCommentAdapter adapter,
                                     UserInfoEntity userinfo,
                                     BaseViewHolder viewHolder,
                                     CommentEntity entity) {
        this.adapter = adapter;
        this.user = userinfo;
        this.holder = viewHolder;
        this.comment = entity;
    }

    @Override
    public void onSingleClick(View view) {
        // The prompt is the localized reply word plus the comment author's nickname, so the author
        // becomes the reply target.
        String prompt = adapter.context.getResources().getString(R.string.reply)
                + " " + user.getNick_name();

        JsonUtils.showInputDialog(adapter.context, prompt, holder.itemView, new ReplyOkListener(this));
    }

}
