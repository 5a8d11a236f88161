/*
 * Shows a user detail dialog once the user's info arrives. The dialog gets this callback, from
 * which its buttons read the user id, along with the activity and the fetched entity.
 */
package app.live.listener;

import app.api.HttpCallback;
import app.ui.BaseView;
import com.jaltelin.qmore.module.home.activity.live.BaseVideoLiveActivity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.UserInfoModel;

public class UserInfoCallback extends HttpCallback<UserInfoModel> {
    public final BaseVideoLiveActivity activity;
    /**
     * value is the raw id from the constructor; the same string is also kept as userId.
     */
    public final String value;
    /** The user shown (the id the detail dialog's buttons act on): value. */
    public final String userId;

    public UserInfoCallback(BaseVideoLiveActivity activity, BaseView baseView, String value) {
        super(baseView);
        this.activity = activity;
        this.value = value;
        this.userId = value;
    }

    @Override
    public void onSuccess(UserInfoModel userInfoModel) {
        UserInfoEntity userinfo = userInfoModel.getData();
        // A response without data shows nothing. Otherwise setWidthRatio sizes the dialog by
        // 0.936, and a touch outside it dismisses it.
        if (userinfo != null) {
            UserDetailDialog2 dialog = new UserDetailDialog2(this, activity, userinfo);
            dialog.setWidthRatio(0.936f);
            dialog.cancelOnTouchOutside = true;
            dialog.show();
        }
    }
}
