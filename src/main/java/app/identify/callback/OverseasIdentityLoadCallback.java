/*
 * One step of IdentifyManagerActivity's chained load. It keeps the first overseas identity from
 * the response and then starts the private education load. The next load is started only from
 * onSuccess.
 */
package app.identify.callback;

import com.jaltelin.qmore.module.me.activity.indentifycenter.IdentifyManagerActivity;
import com.pelvelin.base_lib.model.OverseasIdentityModel;
import app.api.HttpCallback;
import app.ui.BaseView;

import java.util.List;

public class OverseasIdentityLoadCallback extends HttpCallback {
    public final IdentifyManagerActivity activity;

    public OverseasIdentityLoadCallback(IdentifyManagerActivity activity, BaseView iActivityView) {
        super(iActivityView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        List<OverseasIdentityModel.OverseasIdentityEntity> info = ((OverseasIdentityModel) response).getData();
        // A null or empty list leaves any identity stored earlier in place, and the chain still
        // moves on to the next load. Only entry 0 is kept, so a response with three entries stores
        // just the first.
        if (info != null && info.size() > 0) {
            IdentifyManagerActivity.setOverseasIdentity(this.activity, info.get(0));
        }
        IdentifyManagerActivity.invokeLoadPrivateEducation(this.activity);
    }
}
