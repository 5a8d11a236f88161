/*
 * Model for the note user list: requestNoteUsers queries collected notes for a note id and page,
 * subscribing the result to the given callback through JsonUtils.
 */
package app.note.user;

import app.api.HttpCallback;
import app.base.util.JsonUtils;
import app.net.ApiClient;

import com.pelvelin.base_lib.model.dynamic.NoteUserModel;

public class UserListModel implements UserListContract {
    
    public void requestNoteUsers(String noteId, int page, int pageSize, HttpCallback<NoteUserModel> callBack) {
        JsonUtils.subscribe(ApiClient.service().queryCollectedNotes(noteId, page, pageSize), callBack);
    }
    
}
