/*
 * Takes location fixes from LocationHelper, but only while OpenClassFragment's locating flag is
 * clear. The first such fix sets the flag, stores latitude, longitude, altitude and accuracy in
 * UserManager as strings, and asks OpenClassFragment to refresh. Later fixes are ignored until the
 * flag is cleared again.
 */
package app.home.group;

import app.location.LocationHelper;
import app.base.util.user.UserManager;

public class LocationUpdateListener implements LocationHelper.OnLocationListener {
    public final OpenClassFragment owner;

    public LocationUpdateListener(OpenClassFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onLocationChanged(double latitude, double longitude, float altitude, float accuracy) {
        if (OpenClassFragment.getLocating(owner)) {
            return;
        }
        OpenClassFragment.setLocating(owner, true);
        String latitudeStr = String.valueOf(latitude);
        String longitudeStr = String.valueOf(longitude);
        String altitudeStr = String.valueOf(altitude);
        String accuracyStr = String.valueOf(accuracy);
        UserManager.latitude = latitudeStr;
        UserManager.longitude = longitudeStr;
        UserManager.altitude = altitudeStr;
        UserManager.accuracy = accuracyStr;
        OpenClassFragment.refreshAfterLocate(owner);
    }
}
