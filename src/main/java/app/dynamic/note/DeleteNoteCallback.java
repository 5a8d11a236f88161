/*
 * Last step of deleting one's own note: once the server accepts, it posts a DeleteNoteUserEvent
 * carrying the row position stored in NoteMoreClickListener, reached through
 * DeleteConfirmListener, so the event's subscribers can remove that row.
 */
package app.dynamic.note;

import com.pelvelin.base_lib.model.event.DeleteNoteUserEvent;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import org.greenrobot.eventbus.EventBus;

import app.api.HttpCallback;
import app.ui.BaseView;

public class DeleteNoteCallback extends HttpCallback {
    public final DeleteConfirmListener parent;

    public DeleteNoteCallback(DeleteConfirmListener parent, BaseView view) {
        super(view);
        this.parent = parent;
    }

    @Override
    public void onSuccess(Object result) {
        InsertInfoResultModel resultModel = (InsertInfoResultModel) result;
        EventBus.getDefault().post(new DeleteNoteUserEvent(parent.parent.position));
    }
}
