/*
 * Handles taps on a NearbyMechanismAdapter entry in one of two ways fixed at construction. With
 * the flag set, it opens the mechanism detail screen directly with the mechanism id and user id;
 * otherwise it shows the app-wide progress indicator and asks LocationHelper to resolve the
 * entry's uid, and MechanismH5Callback opens the resulting URL.
 */
package app.master.adapter;

import android.content.Intent;
import android.view.View;

import app.base.AppContext;
import app.location.LocationHelper;
import app.ui.animation.ThrottledClickListener;

import com.jaltelin.qmore.module.me.activity.mechanism.MechanismMasterDetailActivity;
import com.pelvelin.base_lib.model.personal.MasterMechanismModel;
import com.pelvelin.base_lib.ui.activity.BaseActivity;
import com.mob.tools.utils.DeviceHelper;

public class MechanismMasterClickListener extends ThrottledClickListener {

    public final NearbyMechanismAdapter mechanismMasterAdapter;
    public final boolean isMechanismMaster;
    public final MasterMechanismModel.MasterMechanismEntity mechanismEntity;

    public MechanismMasterClickListener(NearbyMechanismAdapter mechanismMasterAdapter, boolean isMechanismMaster, MasterMechanismModel.MasterMechanismEntity mechanismEntity) {
        this.mechanismMasterAdapter = mechanismMasterAdapter;
        this.isMechanismMaster = isMechanismMaster;
        this.mechanismEntity = mechanismEntity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        if (isMechanismMaster) {
            String mechanismId = mechanismEntity.getId();
            Intent intent = new Intent(mechanismMasterAdapter.context, MechanismMasterDetailActivity.class);
            intent.putExtra("mechanism_id", mechanismId);
            // The user id goes through String.valueOf, so both extras are sent as strings.
            intent.putExtra("user_id", String.valueOf(mechanismEntity.getUser_id()));
            ((BaseActivity) mechanismMasterAdapter.context).startActivity(intent);
        } else {
            // The application object is fetched through DeviceHelper and cast to AppContext to
            // reach its loadingHelper.
            AppContext application = (AppContext) DeviceHelper.getApplication();
            application.loadingHelper.showProgress();
            // 通过 uid
            String uid = mechanismEntity.getUid();
            LocationHelper.request(uid, new MechanismH5Callback(this));
        }
    }
}
