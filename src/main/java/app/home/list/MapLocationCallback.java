/*
 * Deferred map-marker step for PrivateEducationFragment2: once ImageLoader reports that an image
 * is ready, it adds a marker for one entity at that entity's coordinates, using the view captured
 * at construction.
 */
package app.home.list;

import android.view.View;

import com.pelvelin.base_lib.model.study.MasterInfoHomeModel;

import app.base.util.image.ImageLoader;

public class MapLocationCallback implements ImageLoader.ReadyCallback {

    public final PrivateEducationFragment2 fragment;

    public final MasterInfoHomeModel.MasterInfoHomeEntity entity;

    public final View view;

    public MapLocationCallback(PrivateEducationFragment2 privateEducationFragment2,
                               MasterInfoHomeModel.MasterInfoHomeEntity entity, View view) {
        fragment = privateEducationFragment2;
        this.entity = entity;
        this.view = view;
    }

    @Override
    public void onReady() {
        // Coordinates are passed on as the entity's raw strings; no parsing happens here.
        String longitude = entity.getLongitude();
        String latitude = entity.getLatitude();
        fragment.addMarker(view, longitude, latitude, entity);
    }
}
