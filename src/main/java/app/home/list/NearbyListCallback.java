/*
 * Puts fetched nearby masters on PrivateEducationFragment2's map by storing them on the fragment,
 * centring on the location and adding markers.
 */
package app.home.list;

import com.pelvelin.base_lib.model.study.MasterInfoHomeModel;

import java.util.List;

import app.api.HttpCallback;
import app.ui.BaseView;

public class NearbyListCallback extends HttpCallback<MasterInfoHomeModel> {

    public final PrivateEducationFragment2 fragment;

    public NearbyListCallback(PrivateEducationFragment2 privateEducationFragment2, BaseView baseView) {
        super(baseView);
        fragment = privateEducationFragment2;
    }

    @Override
    public void onSuccess(MasterInfoHomeModel respObj) {
        List<MasterInfoHomeModel.MasterInfoHomeEntity> list = respObj.getData();
        // Stored first because addMarkers receives only the fragment and works from what it holds.
        PrivateEducationFragment2.setEntities(fragment, list);
        fragment.centerOnLocation();
        PrivateEducationFragment2.addMarkers(fragment);
    }
}
