/*
 * Takes the user list from a successful note page response and shows it on the presenter's view,
 * which must implement NoteSearchView for the cast to succeed.
 */
package app.note.user;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.pelvelin.base_lib.model.dynamic.NoteUserEntity;
import com.pelvelin.base_lib.model.dynamic.NoteUserModel;

import java.util.List;

public class NoteUserListCallback extends HttpCallback<NoteUserModel> {
    
    public final NoteSearchPresenter presenter;
    
    public NoteUserListCallback(NoteSearchPresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }
    
    @Override
    public void onSuccess(NoteUserModel noteUserModel) {
        // The list is forwarded as returned, without null or empty checks.
        List<NoteUserEntity> list = noteUserModel.getData();
        ((NoteSearchView) presenter.view).showUserList(list);
    }
}
