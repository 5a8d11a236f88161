/*
 * Receives the result of the LocationHelper lookup started by MechanismMasterClickListener and
 * opens the returned detail URL in H5TitleActivity, using the context of the adapter that listener
 * belongs to; POI results are ignored.
 */
package app.master.adapter;

import android.content.Intent;

import app.location.LocationHelper;

import com.jaltelin.qmore.module.me.activity.Cooperation.H5TitleActivity;
import com.pelvelin.base_lib.model.personal.MasterMechanismModel;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

import java.util.List;

public class MechanismH5Callback implements LocationHelper.PoiCallback {

    public final MechanismMasterClickListener masterItem;

    public MechanismH5Callback(MechanismMasterClickListener masterItem) {
        this.masterItem = masterItem;
    }

    @Override
    public void onDetailUrl(String url) {
        // The context must be a BaseActivity, or the cast throws ClassCastException.
        Intent intent = new Intent((BaseActivity) masterItem.mechanismMasterAdapter.context, H5TitleActivity.class);
        intent.putExtra("url", url);
        masterItem.mechanismMasterAdapter.context.startActivity(intent);
    }

    @Override
    public void onPoiResults(List<MasterMechanismModel.MasterMechanismEntity> masterMechanismEntities) {
    }
}
