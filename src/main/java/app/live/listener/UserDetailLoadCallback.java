/*
 * Opens a new UserDetailDialog5 for the user data returned by the server, passing this callback so
 * the dialog can reach the voice group chat activity.
 */
package app.live.listener;

import app.api.HttpCallback;
import app.ui.BaseView;
import com.jaltelin.qmore.module.home.activity.live.VoiceGroupChatActivity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.UserInfoModel;

public class UserDetailLoadCallback extends HttpCallback<UserInfoModel> {

    public final VoiceGroupChatActivity activity;
    public final String userId;

    public UserDetailLoadCallback(VoiceGroupChatActivity activity, BaseView baseView, String userId) {
        super(baseView);
        this.activity = activity;
        this.userId = userId;
    }

    @Override
    public void onSuccess(UserInfoModel result) {
        UserInfoEntity userInfoEntity = result.getData();
        // No data means no dialog; the new dialog is not stored, so earlier dialogs are not
        // dismissed here.
        if (userInfoEntity != null) {
            UserDetailDialog5 userDetailDialog = new UserDetailDialog5(this, activity, userInfoEntity);
            userDetailDialog.setWidthRatio(0.936f);
            userDetailDialog.cancelOnTouchOutside = true;
            userDetailDialog.show();
        }
    }
}
