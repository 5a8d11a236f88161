/*
 * Confirmation-dialog listener for deleting the shown note: OK reads the note id, builds a
 * DeleteNoteCallback around this listener and subscribes it to the service's delete request;
 * cancel does nothing.
 */
package dynamic.detail.callbacks;

import app.net.ApiClient;
import app.base.util.JsonUtils;

import com.jaltelin.qmore.module.dynamic.activity.DynamicDetailActivity;

import app.base.util.ConfirmDialogListener;

// 删除朋友圈确认回调
public class DeleteNoteConfirmListener implements ConfirmDialogListener {
    public final DynamicDetailActivity activity;

    public DeleteNoteConfirmListener(DynamicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void okClicked() {
        // Read when OK is pressed, so it reflects the note loaded at that moment.
        int noteId = DynamicDetailActivity.getNoteUser(activity).getId();
        DeleteNoteCallback callback = new DeleteNoteCallback(this, activity);
        JsonUtils.subscribe(ApiClient.getService().deleteNoteUser(noteId), callback);
    }

    @Override
    public void cancelClicked() {

    }
}
