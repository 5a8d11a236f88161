/*
 * On success, takes the user list from the response and hands it to the presenter's view, which
 * must implement UserListView for the cast to work.
 */
package app.note.user;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.pelvelin.base_lib.model.dynamic.NoteUserEntity;
import com.pelvelin.base_lib.model.dynamic.NoteUserModel;

import java.util.List;

public class UserListModelCallback extends HttpCallback<NoteUserModel> {
    
    public final UserListPresenter presenter;
    
    public UserListModelCallback(UserListPresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }
    
    @Override
    public void onSuccess(NoteUserModel noteUserModel) {
        // The list goes to showUserList as returned, with no null or empty checks.
        List<NoteUserEntity> list = noteUserModel.getData();
        ((UserListView) presenter.view).showUserList(list);
    }
}
