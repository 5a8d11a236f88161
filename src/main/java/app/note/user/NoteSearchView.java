/*
 * Contract a note search screen implements. The presenter reads paging values from it per request,
 * and callbacks push user lists, user info, message data and inserted text back through the show
 * methods.
 */
package app.note.user;

import app.ui.BaseView;

import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.dynamic.NoteUserEntity;
import com.pelvelin.base_lib.model.push.NoteMessageModel;

import java.util.List;

public interface NoteSearchView extends BaseView {
    
    void showUserList(List<NoteUserEntity> users) ;
    
    int getCurrentPage();
    
    int getPageSize();
    
    void showUserInfo(UserInfoEntity info);
    
    void showNoteMessage(NoteMessageModel.NoteMessageEntity entity);
    
    void showInsertedText(String text);
}
