/*
 * Presenter for the note user list: it creates UserListModel as its model. Only while a view is
 * attached, it requests the given note's users with the view's current page and page size;
 * UserListModelCallback shows the results.
 */
package app.note.user;

import app.api.HttpCallback;
import app.base.mvp.BaseModel;
import app.base.mvp.BasePresenter;

import com.pelvelin.base_lib.model.dynamic.NoteUserModel;

public class UserListPresenter extends BasePresenter implements UserListMarker {
    
    @Override
    public BaseModel createModel() {
        return new UserListModel();
    }
    
    public void loadNoteUsers(String noteId) {
        if (isViewAttached()) {
            // Paging values are read from the view at call time, so each load uses whatever page
            // the view reports then.
            HttpCallback<NoteUserModel> callBack = new UserListModelCallback(this, view);
            ((UserListModel) model).requestNoteUsers(noteId, ((UserListView) view).getCurrentPage(), ((UserListView) view).getPageSize(), callBack);
        }
    }
    
}
