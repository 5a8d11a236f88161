/*
 * HTTP callback for a user-profile request. When the response carries user data, it opens a
 * UserDetailDialog4 at a width ratio of 0.936 that cancels on an outside touch. When the data is
 * null, nothing is shown.
 */
package app.live.listener;

import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.UserInfoModel;

import app.api.HttpCallback;
import app.ui.BaseView;

/**
 * 获取用户信息回调
 */
public class UserInfoLoadCallback extends HttpCallback {
    /**
     * Request-level callback whose activity becomes the dialog's context, and the activity every
     * dialog listener reaches through owner.owner.
     */
    public final ChatUserInfoCallback owner;
    public final String userToken;

    /** The same request and user id, under the names the dialog's helpers use. */
    public final ChatUserInfoCallback helper;
    public final ChatUserInfoCallback parent;
    public final String key;

    public UserInfoLoadCallback(ChatUserInfoCallback owner, BaseView baseView, String userToken) {
        super(baseView);
        this.owner = owner;
        this.userToken = userToken;
        this.helper = owner;
        this.parent = owner;
        this.key = userToken;
    }

    @Override
    public void onSuccess(Object model) {
        UserInfoModel userInfoModel = (UserInfoModel) model;
        UserInfoEntity user = userInfoModel.getData();
        if (user != null) {
            // The dialog is given this callback as owner, so its listeners reach the activity
            // through owner.owner.activity.
            UserDetailDialog4 userDialog = new UserDetailDialog4(this, owner.activity, user);
            userDialog.setWidthRatio(0.936f);
            userDialog.cancelOnTouchOutside = true;
            userDialog.show();
        }
    }
}
