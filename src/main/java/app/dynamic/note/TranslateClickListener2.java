/*
 * Toggles the translation under a top-level comment. If the translation view is showing, it is
 * hidden. Otherwise the comment text is sent for translation into the logged-in user's mother
 * tongue, and TransContentCallback handles the result.
 */
package app.dynamic.note;

import android.view.View;

import app.adapter.BaseViewHolder;
import app.base.util.TranslateHelper;
import app.base.util.user.UserManager;
import app.ui.text.SafeClickListener;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.dynamic.NoteCommentDetailListModel;

public class TranslateClickListener2 extends SafeClickListener {

    public final BaseViewHolder holder;
    public final NoteCommentDetailListModel.NoteCommentDetailListEntity entity;

    public TranslateClickListener2(NoteCommentAdapter2 commentAdapter, BaseViewHolder holder, NoteCommentDetailListModel.NoteCommentDetailListEntity entity) {
        this.holder = holder;
        this.entity = entity;
    }

    @Override
    public void onSingleClick(View v) {
        // GONE also frees the view's space. Every tap that shows the translation sends a new
        // translation request; nothing is cached here.
        if (holder.findView(R.id.item_dynamic_comment_tv_trans_content).getVisibility() == View.VISIBLE)
            holder.findView(R.id.item_dynamic_comment_tv_trans_content).setVisibility(View.GONE);
        else
            TranslateHelper.translate(entity.getContent(), UserManager.getInstance().getUserInfoEntity().getMother_tongue(), new TransContentCallback(this));
    }
}
