/*
 * Map fragment that shows nearby mechanisms as markers. initSearch asks for up to 20 offline
 * mechanisms at the user's stored coordinates, and MechanismLoadCallback fills the shared
 * mechanisms list and leads to addMarkers. Each marker view is inflated here and handed to the map
 * by a marker callback once its image loads. Tapping a marker rebuilds the entity from the
 * bundle's JSON, shows a popup with logo, name, distance and address, and sends popup clicks to
 * MechanismItemClickListener.
 */
package app.home.list;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.MasterMechanismModel;
import com.pelvelin.base_lib.ui.widget.CircleImageView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import app.base.util.JsonUtils;
import app.base.util.LocationUtils;
import app.base.util.image.ImageLoader;
import app.base.util.user.UserManager;
import app.map.BaseMapFragment;
import app.net.ApiClient;
import app.ui.animation.popup.AnchoredPopup;

public class MechanismMapPresenter extends BaseMapFragment<MasterMechanismModel.MasterMechanismEntity> {

	/**
	 * The load and append callbacks share this list through the static accessors. It can be null
	 * until a response has been stored.
	 */
	public List<MasterMechanismModel.MasterMechanismEntity> mechanisms;

	/**
	 * The raw List return type drops the entity generic, so callers get untyped elements.
	 */
	public static List getMechanisms(MechanismMapPresenter presenter) {
		return presenter.mechanisms;
	}

	/**
	 * 添加机构图片
	 */
	public static void addMarkers(MechanismMapPresenter presenter) {
		// Does nothing while the list is null.
		if (presenter.mechanisms != null) {
			for (int i = 0; i < presenter.mechanisms.size(); i++) {
				MasterMechanismModel.MasterMechanismEntity entity = presenter.mechanisms.get(i);
				// A new marker view for each entity, inflated with no parent. It reaches the map
				// only from the image callback.
				View view = View.inflate(presenter.getContext(), R.layout.marker, null);

				TextView tvname = view.findViewById(R.id.marker_tv_name);
				CircleImageView ivicon = view.findViewById(R.id.marker_iv_icon);
				tvname.setText(entity.getMechanism_name());
				// Cooperative mechanisms load their own logo URL, and all others get the bundled
				// near_mechanism icon.
				if (entity.isCooperative()) {
					ImageLoader.load(presenter.getContext(), entity.getMechanism_logo(), ivicon, new CooperativeMarkerCallback(presenter, entity, view));
				} else {
					ImageLoader.load(presenter.getContext(), R.mipmap.near_mechanism, ivicon, new DefaultMarkerCallback(presenter, entity, view));
				}
			}
		}
	}

	@Override
	public void initSearch() {
		// Requests page 1 with a page size of 20, the same count MechanismLoadCallback tops the
		// list up to.
		ApiClient.requestMechanisms(UserManager.latitude, UserManager.longitude,2,1,  20, "offline_mechanism", null,new MechanismLoadCallback(this,null));
	}

	public static List setMechanisms(MechanismMapPresenter presenter, List mechanisms) {
		presenter.mechanisms = mechanisms;
		return mechanisms;
	}

	/**
	 * 点击机构显示机构信息弹窗
	 */
	@Override
	public void onMarkerClicked(Bundle bundle, double latitude, double longitude) {
		// The marker bundle carries the entity as a JSON string under "info".
		String jsonstr = (String) bundle.getSerializable("info");
		MasterMechanismModel.MasterMechanismEntity mechanism = JsonUtils.fromJson(jsonstr, MasterMechanismModel.MasterMechanismEntity.class);

		AnchoredPopup popup = JsonUtils.createPopup(getActivity().getWindow().getDecorView().getRootView(), getContext(), R.layout.layout_mechanism_detail_info);
		RoundedImageView ivLogo = (RoundedImageView) popup.findViewById(R.id.layout_nearby_mechanisms_iv_mechanism_logo);
		TextView tvName = (TextView) popup.findViewById(R.id.layout_nearby_mechanisms_tv_mechanism_name);
		TextView tvDistance = (TextView) popup.findViewById(R.id.layout_nearby_mechanisms_tv_distance);
		TextView tvAddr = (TextView) popup.findViewById(R.id.layout_nearby_mechanisms_tv_mechanism_addr);

		String url = mechanism.getMechanism_logo();
		String name = mechanism.getMechanism_name();
		// Distance from the tapped marker's coordinates to the entity's, longitude before
		// latitude. It is divided by 1000 below, so 2500 reaches formatDistance as 2.5.
		double distance = LocationUtils.getDistance(longitude, latitude, Double.valueOf(mechanism.getLongitude()), Double.valueOf(mechanism.getLatitude()) );

		// Only cooperative mechanisms load a remote logo, and the rest show the bundled icon.
		if (mechanism.isCooperative()) {
			ImageLoader.display(getContext(), url, ivLogo);
		} else {
			ivLogo.setImageResource(R.mipmap.near_mechanism);
		}
		tvName.setText(name);
		tvDistance.setText(String.format(getResources().getString(R.string.Distance_param),String.valueOf(JsonUtils.formatDistance(distance / 1000.0))));
		tvAddr.setText(mechanism.getMechanism_addr());
		// A tap on the popup content goes to the listener, which dismisses this popup first.
		popup.contentView.setOnClickListener(new MechanismItemClickListener(this, popup, mechanism));
	}

}
