/*
 * Refreshes the overseas identity stored on IdentifyManagerActivity and redraws the list. Unlike
 * the load callback, it starts no further load.
 */
package app.identify.callback;

import com.jaltelin.qmore.module.me.activity.indentifycenter.IdentifyManagerActivity;
import com.pelvelin.base_lib.model.OverseasIdentityModel;
import app.api.HttpCallback;
import app.ui.BaseView;

import java.util.List;

public class OverseasIdentityRefreshCallback extends HttpCallback {
    public final IdentifyManagerActivity activity;

    public OverseasIdentityRefreshCallback(IdentifyManagerActivity activity, BaseView iActivityView) {
        super(iActivityView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        List<OverseasIdentityModel.OverseasIdentityEntity> info = ((OverseasIdentityModel) result).getData();
        // With no entries, neither the stored identity nor the adapter is touched, so the list
        // keeps its previous state. Otherwise only the first entry is stored, and then the adapter
        // is rebuilt.
        if (info != null && info.size() > 0) {
            IdentifyManagerActivity.setOverseasIdentity(this.activity, info.get(0));
            IdentifyManagerActivity.invokeInitAdapter(this.activity);
        }
    }
}
