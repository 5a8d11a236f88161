/*
 * Toggles a row's translation line. A click while the line is visible hides it; otherwise it
 * requests a translation of the note content into the user's mother tongue, and TranslateCallback
 * shows the answer.
 */
package app.dynamic.note;

import android.view.View;

import app.adapter.BaseViewHolder;
import app.base.util.TranslateHelper;
import app.base.util.user.UserManager;
import app.ui.text.SafeClickListener;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.dynamic.NoteUserEntity;

public class TranslateClickListener extends SafeClickListener {

    public final BaseViewHolder holder;
    public final NoteUserEntity note;

    public TranslateClickListener(NoteListAdapter host, BaseViewHolder holder, NoteUserEntity note) {
        this.holder = holder;
        this.note = note;
    }

    @Override
    public void onSingleClick(View view) {
        // Hiding keeps the old text, but showing the line again always sends a new request instead
        // of reusing that text.
        if (holder.findView(R.id.item_dynamic_tv_trans_content).getVisibility() == View.VISIBLE) {
            holder.findView(R.id.item_dynamic_tv_trans_content).setVisibility(View.GONE);
        } else {
            String motherTongue = UserManager.getInstance().getUserInfoEntity().getMother_tongue();
            TranslateHelper.translate(note.getContent(), motherTongue, new TranslateCallback(this));

        }
    }
}
