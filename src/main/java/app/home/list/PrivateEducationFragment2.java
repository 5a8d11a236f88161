/*
 * Map fragment for private tutors near the user. initSearch requests the first 20 entries around
 * UserManager's coordinates and hands the response to NearbyListCallback. The list is stored in
 * entities through setEntities, and addMarkers inflates one marker view per entity and loads its
 * photo with a MapLocationCallback that keeps the entity and the view. onMarkerClicked rebuilds
 * the entity from the marker's JSON and fills a popup whose content click goes to
 * PrivateDetailClickListener.
 */
package app.home.list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.study.MasterInfoHomeModel;
import com.pelvelin.base_lib.ui.widget.CircleImageView;

import java.util.List;

import app.map.BaseMapFragment;
import app.ui.animation.popup.AnchoredPopup;
import app.base.util.AppSettings;
import app.base.util.JsonUtils;
import app.base.util.LocationUtils;
import app.base.util.StringUtils;
import app.base.util.image.ImageLoader;
import app.base.util.user.UserManager;
import app.net.ApiClient;

public class PrivateEducationFragment2 extends BaseMapFragment<MasterInfoHomeModel.MasterInfoHomeEntity> {
	/**
	 * Set through setEntities and read by addMarkers, which adds nothing while it is null.
	 */
	public List<MasterInfoHomeModel.MasterInfoHomeEntity> entities;

	/**
	 * Static setter that stores the list on the fragment and returns the same list, so a caller
	 * can assign it and use it in one expression.
	 */
	public static List setEntities(PrivateEducationFragment2 privateEducationFragment2, List entities) {
		privateEducationFragment2.entities = entities;
		return entities;
	}

	/**
	 * Requests page "1" with size "20"; the "2" and "private_education" arguments and the four
	 * nulls are passed as they stand, and the callback receives this fragment twice.
	 */
	@Override
	public void initSearch() { ApiClient.getPrivateEducationList(UserManager.latitude, UserManager.longitude, "2", "private_education", String.valueOf(1), String.valueOf(20), null, null, null, null, new NearbyListCallback(this, this)); }

	@Override
	public void onMarkerClicked(Bundle bundle, double myLatitude, double mylongitude) {
		// The marker bundle must hold a JSON string under "info"; it is parsed back into the
		// entity shown here.
		String data = (String) bundle.getSerializable("info");
		MasterInfoHomeModel.MasterInfoHomeEntity entity = (MasterInfoHomeModel.MasterInfoHomeEntity) JsonUtils.fromJson(data,MasterInfoHomeModel.MasterInfoHomeEntity.class);
		AnchoredPopup popup = JsonUtils.createPopup(getActivity().getWindow().getDecorView().getRootView(), getContext(), R.layout.layout_private_info);
		CircleImageView photoImageView = (CircleImageView) popup.findViewById(R.id.layout_private_info_iv_head);
		TextView nameTextView = (TextView) popup.findViewById(R.id.layout_private_info_tv_fullName);
		TextView distanceTextView = (TextView) popup.findViewById(R.id.layout_private_info_tv_distance);
		RatingBar ratingBar = (AppCompatRatingBar) popup.findViewById(R.id.layout_private_info_AppCompatRatingBar);
		TextView scoreTextView = (TextView) popup.findViewById(R.id.layout_private_info_tv_score);
		TextView languageTextView = (TextView) popup.findViewById(R.id.layout_private_info_tv_language);
		TextView serveRangeTextView = (TextView) popup.findViewById(R.id.layout_private_info_tv_service_range);
		TextView doorPrivateTextView = (TextView) popup.findViewById(R.id.layout_private_info_tv_door_private);
		TextView onlinePrivateTextView = (TextView) popup.findViewById(R.id.layout_private_info_tv_Online_private);

		String url = entity.getPhoto();
		String name = entity.getFull_name();
		String latitude = entity.getLatitude();
		// Longitude comes before latitude for both points. The entity's coordinates are strings,
		// so a null or non-numeric value throws from Double.valueOf. The result is divided by 1000
		// before display, so 2500 becomes 2.5.
		double distance = LocationUtils.calculateDistance(mylongitude, myLatitude, Double.valueOf(entity.getLongitude()), Double.valueOf(latitude)) / 1000;
		float score = entity.getScore();
		String language = entity.getTeach_language();
		// Translation runs only when the language is non-empty, the translate setting is on and
		// the value is not a placeholder; "x/y" is split on "/", each part is translated, and the
		// parts are joined back with "/".
		if (!TextUtils.isEmpty(language) && AppSettings.getInstance().isLanguageTranslate()){//需要翻译
			if (!JsonUtils.isPlaceholder(language)){
				String[] languages = language.split("/");
				if (languages != null) {
					for (int i = 0; i < languages.length; i++) {
						languages[i] = JsonUtils.translateLanguage(getContext(), languages[i]);
					}
					language = StringUtils.join(getContext(), languages, "/");
				}
			}
		}
		String range = entity.getServe_range();
		String serviceType = entity.getService_type();

		ImageLoader.load(getContext(), url, photoImageView);
		nameTextView.setText(name);
		distanceTextView.setText(String.format(getResources().getString(R.string.Distance_param),String.valueOf(JsonUtils.formatNumber(distance))));
		ratingBar.setRating(score);
		scoreTextView.setText(String.valueOf(JsonUtils.formatNumber(score)));
		languageTextView.setText(language);
		serveRangeTextView.setText(String.format(getResources().getString(R.string.lessthanMaxRange),range));

		// Comparing against the literal means a null serviceType raises no exception; null falls
		// through to the last branch and shows both views.
		if ("1".equals(serviceType)){//不提供上门
			doorPrivateTextView.setVisibility(View.GONE);
			onlinePrivateTextView.setVisibility(View.VISIBLE);
		} else if ("2".equals(serviceType)){//不提供线上上
			onlinePrivateTextView.setVisibility(View.GONE);
			doorPrivateTextView.setVisibility(View.VISIBLE);
		} else {//都提供
			onlinePrivateTextView.setVisibility(View.VISIBLE);
			doorPrivateTextView.setVisibility(View.VISIBLE);
		}

		// Clicking the popup content hands the entity and the popup to PrivateDetailClickListener.
		popup.contentView.setOnClickListener(new PrivateDetailClickListener(this, entity, popup));
	}

	public static void addMarkers(PrivateEducationFragment2 privateEducationFragment2) {
		if (privateEducationFragment2.entities != null) {
			for (int i = 0; i < privateEducationFragment2.entities.size(); i++) {
				MasterInfoHomeModel.MasterInfoHomeEntity entity = privateEducationFragment2.entities.get(i);

				// A fresh marker view is inflated for each entity and, once its name is set,
				// passed with the entity to MapLocationCallback.
				View view = View.inflate(privateEducationFragment2.getContext(), R.layout.marker, null);
				TextView nameTextView = (TextView) view.findViewById(R.id.marker_tv_name);
				CircleImageView iconImageView = (CircleImageView) view.findViewById(R.id.marker_iv_icon);
				nameTextView.setText(entity.getFull_name());

				ImageLoader.loadWithCallback(privateEducationFragment2.getContext(), entity.getPhoto(), iconImageView, new MapLocationCallback(privateEducationFragment2, entity, view));
			}
		}
	}
}
