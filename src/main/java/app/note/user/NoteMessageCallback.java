/*
 * Unwraps the note message data from a successful response and passes it to the presenter's
 * NoteSearchView through showNoteMessage.
 */
package app.note.user;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.pelvelin.base_lib.model.push.NoteMessageModel;

public class NoteMessageCallback extends HttpCallback<NoteMessageModel> {
    
    public final NoteSearchPresenter presenter;
    
    public NoteMessageCallback(NoteSearchPresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }
    
    @Override
    public void onSuccess(NoteMessageModel noteMessageModel) {
        // The entity is passed on unchecked, so showNoteMessage receives whatever getData()
        // returns, null included.
        NoteMessageModel.NoteMessageEntity data = noteMessageModel.getData();
        ((NoteSearchView) presenter.view).showNoteMessage(data);
    }
}
