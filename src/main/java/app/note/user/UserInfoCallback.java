/*
 * Extracts the user data from a successful info response and passes it to the presenter's
 * NoteSearchView via showUserInfo.
 */
package app.note.user;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.UserInfoModel;

public class UserInfoCallback extends HttpCallback<UserInfoModel> {
    
    public final NoteSearchPresenter presenter;
    
    public UserInfoCallback(NoteSearchPresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }
    
    @Override
    public void onSuccess(UserInfoModel userInfoModel) {
        // getData() is cast to UserInfoEntity, so a payload of another type throws
        // ClassCastException here.
        UserInfoEntity userInfo = (UserInfoEntity) userInfoModel.getData();
        ((NoteSearchView) presenter.view).showUserInfo(userInfo);
    }
}
