/*
 * Binds the comment rows under a note. Each row shows one of two layouts in the same item view. A
 * reply shows the writer's nickname, the replied-to nickname and the text; a plain comment shows
 * the nickname and the text.
 */
package app.dynamic.note;

import android.content.Context;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.dynamic.NoteUserEntity;

import java.util.List;

public class NoteCommentAdapter extends BaseRecyclerAdapter<NoteUserEntity.MapBean.NoteCommentEntity> {
    public NoteCommentAdapter(NoteListAdapter host, int itemView, Context context, List datas) {
        super(itemView, context, datas);
    }

    @Override
    public void covert(BaseViewHolder holder, NoteUserEntity.MapBean.NoteCommentEntity noteCommentEntity, int position) {
        NoteUserEntity.MapBean.NoteCommentEntity.MapBean2.UserinfoBean userinfo = noteCommentEntity.getMap().getUserinfo();
        NoteUserEntity.MapBean.NoteCommentEntity.MapBean2.ReplyinfoBean replyinfoBean = noteCommentEntity.getMap().getReplyinfo();
        // Both branches set the visibility of all six views, because a recycled row may still show
        // the other layout; the reply branch needs getReplyinfo to be non-null.
        if (noteCommentEntity.isIs_reply()) {
            holder.setVisible(R.id.item_note_comment_tv_UserNick2, true);
            holder.setVisible(R.id.item_note_comment_tv_huifu, true);
            holder.setVisible(R.id.item_note_comment_tv_replyinfoNick, true);
            holder.setVisible(R.id.item_note_comment_tv_reply_content, true);
            holder.setVisible(R.id.item_note_comment_tv_UserNick, false);
            holder.setVisible(R.id.item_note_comment_tv_content, false);
            holder.setText2(R.id.item_note_comment_tv_UserNick2, userinfo.getNick_name());
            // Here the colon follows the replied-to nickname: e.g. writer Ann replying to Bo fills
            // Ann, then Bo:, then the text, with item_note_comment_tv_huifu also shown.
            holder.setText2(R.id.item_note_comment_tv_replyinfoNick, replyinfoBean.getNick_name() + ":");
            holder.setText2(R.id.item_note_comment_tv_reply_content, noteCommentEntity.getContent());

        } else {
            holder.setVisible(R.id.item_note_comment_tv_UserNick2, false);
            holder.setVisible(R.id.item_note_comment_tv_huifu, false);
            holder.setVisible(R.id.item_note_comment_tv_replyinfoNick, false);
            holder.setVisible(R.id.item_note_comment_tv_reply_content, false);
            holder.setVisible(R.id.item_note_comment_tv_UserNick, true);
            holder.setVisible(R.id.item_note_comment_tv_content, true);
            // For a plain comment the colon follows the writer, e.g. Ann: and then the text.
            holder.setText2(R.id.item_note_comment_tv_UserNick, userinfo.getNick_name() + ":");
            holder.setText2(R.id.item_note_comment_tv_content, noteCommentEntity.getContent());
        }
    }

}
