/*
 * Runs once the logo for a cooperative mechanism's marker view has loaded. It then puts that view
 * on the map at the entity's position through the presenter.
 */
package app.home.list;

import android.view.View;

import com.pelvelin.base_lib.model.personal.MasterMechanismModel;

import app.base.util.image.ImageLoader;

public class CooperativeMarkerCallback implements ImageLoader.ReadyCallback {

    public final MechanismMapPresenter presenter;

    public final MasterMechanismModel.MasterMechanismEntity entity;

    public final View marker;

    public CooperativeMarkerCallback(MechanismMapPresenter presenter, MasterMechanismModel.MasterMechanismEntity entity, View marker) {
        this.presenter = presenter;
        this.entity = entity;
        this.marker = marker;
    }

    @Override
    public void onReady() {
        double longitude = entity.getLongitude();
        double latitude = entity.getLatitude();

        // Both coordinates become decimal strings, longitude first, in the order addMarker takes
        // them.
        presenter.addMarker(marker, String.valueOf(longitude), String.valueOf(latitude), entity);
    }

}
