/*
 * Stores the master mechanism list from the server response on IdentifyManagerActivity, then
 * rebuilds the identity list adapter so the rows show it. The type-4 row tap later reads the first
 * entry of this list.
 */
package app.identify.callback;

import com.jaltelin.qmore.module.me.activity.indentifycenter.IdentifyManagerActivity;
import com.pelvelin.base_lib.model.personal.MasterMechanismModel;
import app.api.HttpCallback;
import app.ui.BaseView;

public class MasterMechanismLoadCallback extends HttpCallback {
    public final IdentifyManagerActivity activity;

    public MasterMechanismLoadCallback(IdentifyManagerActivity activity, BaseView iActivityView) {
        super(iActivityView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        // The result is cast without a check, so the request must have been made for a
        // MasterMechanismModel.
        MasterMechanismModel info = (MasterMechanismModel) result;
        // Set before invokeInitAdapter, so the rebuilt list already sees the new data. getData is
        // stored as is, even when it is null or empty.
        IdentifyManagerActivity.setMasterMechanisms(this.activity, info.getData());
        IdentifyManagerActivity.invokeInitAdapter(this.activity);
    }
}
