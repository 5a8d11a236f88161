/*
 * Presenter for note search: it creates NoteRemoteModel as its model. While a view is attached, it
 * requests a note page with the view's current page and page size, delivering results through
 * NoteUserListCallback.
 */
package app.note.user;

import app.api.HttpCallback;
import app.base.mvp.BaseModel;
import app.base.mvp.BasePresenter;

import com.pelvelin.base_lib.model.dynamic.NoteUserModel;

public class NoteSearchPresenter extends BasePresenter implements NoteMarker {
    
    @Override
    public BaseModel createModel() {
        return new NoteRemoteModel();
    }
    
    public void loadNotePage(String keyWord) {
        if (isViewAttached()) {
            HttpCallback<NoteUserModel> callBack = new NoteUserListCallback(this, view);
            ((NoteRemoteModel) model).requestNotePage(keyWord, ((NoteSearchView) view).getCurrentPage(), ((NoteSearchView) view).getPageSize(), callBack);
            // Keeping the callback in subscriptions ties the pending request to the presenter's
            // disposables.
            subscriptions.add(callBack);
        }
    }
    
}
