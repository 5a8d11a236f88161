/*
 * Receives the detail URL looked up for a non-cooperative mechanism and opens it in the web title
 * screen. The screen is started from the presenter, reached through the click listener that made
 * the request.
 */
package app.home.list;

import android.content.Intent;

import com.jaltelin.qmore.module.me.activity.Cooperation.H5TitleActivity;
import com.pelvelin.base_lib.model.personal.MasterMechanismModel;

import java.util.List;

import app.location.LocationHelper;

public class MechanismUrlCallback implements LocationHelper.PoiCallback {

	public final MechanismItemClickListener item;

	public MechanismUrlCallback(MechanismItemClickListener item) {
		this.item = item;
	}

	@Override
	public void onDetailUrl(String url) {
		Intent intent = new Intent(item.presenter.getContext(), H5TitleActivity.class);
		// The URL is passed on unchanged under the "url" key.
		intent.putExtra("url", url);
		item.presenter.startActivity(intent);
	}

	@Override
	public void onPoiResults(List<MasterMechanismModel.MasterMechanismEntity> list) {

	}
}
