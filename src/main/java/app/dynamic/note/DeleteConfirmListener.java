/*
 * Handles the confirmation for deleting the current user's own note: OK sends the delete request
 * for the note id and lets DeleteNoteCallback report the row removal, and cancel takes no action.
 */
package app.dynamic.note;

import app.base.util.ConfirmDialogListener;
import app.base.util.JsonUtils;

import app.net.ApiClient;

import com.pelvelin.base_lib.ui.activity.BaseActivity;

public class DeleteConfirmListener implements ConfirmDialogListener {
    public final NoteMoreClickListener parent;

    public DeleteConfirmListener(NoteMoreClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void okClicked() {
        int noteId = parent.note.getId();
        DeleteNoteCallback callback = new DeleteNoteCallback(this, (BaseActivity) parent.host.context);
        JsonUtils.requestData(ApiClient.getService().deleteNoteUser(Integer.valueOf(noteId)),callback);
    }

    @Override
    public void cancelClicked() {
    }
}
