/*
 * Screen contract for the note user list: it supplies paging values per request and receives the
 * loaded users.
 */
package app.note.user;

import app.ui.BaseView;

import com.pelvelin.base_lib.model.dynamic.NoteUserEntity;

import java.util.List;

public interface UserListView extends BaseView {
    
    void showUserList(List<NoteUserEntity> users) ;
    
    int getCurrentPage();
    
    int getPageSize();
}
