/*
 * When a user-info request succeeds, opens a UserDetailDialog for the returned user over the voice
 * live class anchor activity; a null data payload shows nothing.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.VoiceLiveClassAnchorActivity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.UserInfoModel;
import app.api.HttpCallback;
import app.ui.BaseView;

public class UserInfoSuccessCallback extends HttpCallback {

    public final VoiceLiveClassAnchorActivity activity;
    public final int userId;
    public final String userToken;

    public UserInfoSuccessCallback(VoiceLiveClassAnchorActivity activity, BaseView baseView, int userId, String userToken) {
        super(baseView);
        this.activity = activity;
        this.userId = userId;
        this.userToken = userToken;
    }

    @Override
    public void onSuccess(Object result) {
        UserInfoEntity userEntity = ((UserInfoModel)result).getData();
        if (userEntity != null) {
            UserDetailDialog userDetailDialog = new UserDetailDialog(this, activity, userEntity);
            // The width ratio of 0.936 and cancel-on-outside-touch are both set before show, so
            // they apply when the dialog opens.
            userDetailDialog.setWidthRatio(0.936f);
            userDetailDialog.cancelOnTouchOutside = true;
            userDetailDialog.show();
        }
    }
}
