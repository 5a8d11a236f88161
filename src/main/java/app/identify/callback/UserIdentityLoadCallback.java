/*
 * One step of IdentifyManagerActivity's chained load. It keeps the first user identity from the
 * response, then starts the master mechanism load, whether or not an identity was found.
 */
package app.identify.callback;

import com.jaltelin.qmore.module.me.activity.indentifycenter.IdentifyManagerActivity;
import com.pelvelin.base_lib.model.personal.UserIdentityModel;
import app.api.HttpCallback;
import app.ui.BaseView;

import java.util.List;

public class UserIdentityLoadCallback extends HttpCallback {
    public final IdentifyManagerActivity activity;

    public UserIdentityLoadCallback(IdentifyManagerActivity activity, BaseView iActivityView) {
        super(iActivityView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        List<UserIdentityModel.UserIdentityEntity> info = ((UserIdentityModel) response).getData();
        // Cleared first, so an empty or null response leaves null and not an identity kept from
        // before. The type-0 row tap then passes null.
        IdentifyManagerActivity.setUserIdentity(this.activity, (UserIdentityModel.UserIdentityEntity) null);
        if (info != null && info.size() > 0) {
            // Only entry 0 is kept. With several entries, the rest are ignored.
            IdentifyManagerActivity.setUserIdentity(this.activity, info.get(0));
        }
        IdentifyManagerActivity.invokeLoadMasterMechanisms(this.activity);
    }
}
