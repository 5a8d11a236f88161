/*
 * Handles the more button on a feed row. For the current user's own note it asks for confirmation
 * and routes the deletion through DeleteConfirmListener. For anyone else's note it shows a
 * centered popup whose shield and collect entries get their own listeners, each holding the popup
 * so it can close it.
 */
package app.dynamic.note;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import app.adapter.BaseViewHolder;
import app.common.CommonUtils;
import app.net.ApiClient;
import app.ui.popupmenu.MenuPopup;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.dynamic.NoteUserEntity;

public class NoteMoreClickListener implements View.OnClickListener {

    public final NoteListAdapter host;
    public final NoteUserEntity note;
    public final BaseViewHolder holder;
    /**
     * Adapter position captured when the row was bound; the delete and shield paths post it in a
     * DeleteNoteUserEvent.
     */
    public final int position;
    public NoteMoreClickListener(NoteListAdapter host, NoteUserEntity note, int position, BaseViewHolder holder) {
        this.host = host;
        this.note = note;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (note.getUser_id() == CommonUtils.getUserId()) {
            ApiClient.showConfirmDialog(host.context, "", host.context.getResources().getString(R.string.delete_tip), host.context.getResources().getString(R.string.cancel),host.context.getResources().getString(R.string.sure) , new DeleteConfirmListener(this));
        } else {
            View contentView = View.inflate(host.context, R.layout.include_layout_collect_shield, null);
            // The popup is anchored to this row's item view, and the context must be an Activity.
            PopupWindow popupWindow = MenuPopup.Holder.INSTANCE.showCentered((Activity) host.context, holder.itemView, contentView);
            contentView.findViewById(R.id.item_dynamic_ll_shield).setOnClickListener(new ShieldClickListener(this, popupWindow));
            contentView.findViewById(R.id.item_dynamic_ll_collect).setOnClickListener(new CollectClickListener(this, popupWindow));
        }

    }


}
