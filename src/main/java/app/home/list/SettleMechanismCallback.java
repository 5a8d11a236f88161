/*
 * Opens SettleMechanismActivity with the current user's mechanism, if any, once the lookup started
 * by SettleMechanismClickListener returns.
 */
package app.home.list;

import com.jaltelin.qmore.module.me.activity.mechanism.SettleMechanismActivity;
import com.pelvelin.base_lib.model.personal.MasterMechanismModel;

import java.util.List;

import app.api.HttpCallback;
import app.base.util.JsonUtils;
import app.ui.BaseView;

public class SettleMechanismCallback extends HttpCallback<MasterMechanismModel> {
    public final SettleMechanismClickListener listener;

    public SettleMechanismCallback(SettleMechanismClickListener settleMechanismClickListener, BaseView baseView) {
        super(baseView);
        listener = settleMechanismClickListener;
    }

    @Override
    public void onSuccess(MasterMechanismModel respObj) {
        List<MasterMechanismModel.MasterMechanismEntity> mechanismEntities = respObj.getData();
        // Only the first returned entity is used; a null or empty reply gives null.
        MasterMechanismModel.MasterMechanismEntity mechanism = null != mechanismEntities && mechanismEntities.size() > 0 ? mechanismEntities.get(0) : null;
        // The static flag is cleared before launching, so the activity reads false.
        SettleMechanismActivity.isUpdate = false;
        // The entity is passed as JSON under the key "data"; the fragment used to launch it comes
        // through the listener.
        listener.fragment.startActivity(SettleMechanismActivity.class, "data", JsonUtils.toJson(mechanism));
    }
}
