/*
 * Reloads the user identity stored on IdentifyManagerActivity and rebuilds the list adapter.
 * Unlike the load callback, it does not go on to the mechanism load.
 */
package app.identify.callback;

import com.jaltelin.qmore.module.me.activity.indentifycenter.IdentifyManagerActivity;
import com.pelvelin.base_lib.model.personal.UserIdentityModel;
import app.api.HttpCallback;
import app.ui.BaseView;

import java.util.List;

public class UserIdentityRefreshCallback extends HttpCallback {
    public final IdentifyManagerActivity activity;

    public UserIdentityRefreshCallback(IdentifyManagerActivity activity, BaseView iActivityView) {
        super(iActivityView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        List<UserIdentityModel.UserIdentityEntity> info = ((UserIdentityModel) result).getData();
        // Reset to null before reading, so a reply with no entries clears the identity shown
        // earlier instead of keeping it.
        IdentifyManagerActivity.setUserIdentity(this.activity, (UserIdentityModel.UserIdentityEntity) null);
        if (info != null && info.size() > 0) {
            IdentifyManagerActivity.setUserIdentity(this.activity, info.get(0));
        }
        // Rebuilt in both cases, so an identity that was cleared is shown as gone.
        IdentifyManagerActivity.invokeInitAdapter(this.activity);
    }
}
