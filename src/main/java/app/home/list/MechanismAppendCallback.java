/*
 * Receives the extra points of interest fetched when the server's map list came back short. It
 * appends them to the presenter's mechanism list and then draws markers for the whole list.
 */
package app.home.list;

import com.pelvelin.base_lib.model.personal.MasterMechanismModel;

import java.util.List;

import app.location.LocationHelper;

public class MechanismAppendCallback implements LocationHelper.PoiCallback {

    public final MechanismLoadCallback loader;

    public MechanismAppendCallback(MechanismLoadCallback loader) {
        this.loader = loader;
    }

    @Override
    public void onPoiResults(List<MasterMechanismModel.MasterMechanismEntity> venues) {
        MechanismMapPresenter.getMechanisms(loader.presenter).addAll(venues);
        // Markers are built only after the append, so server and POI entries are drawn in one
        // pass.
        MechanismMapPresenter.addMarkers(loader.presenter);
    }

    @Override
    public void onDetailUrl(String message) {
    }

}
