/*
 * Takes the first location fix for StudyFragment and stores its four values as strings in
 * UserManager's static fields. It then asks the presenter to load offline mechanisms and private
 * education. While the fragment's loaded flag stays true, later fixes return at once, so the loads
 * run only once.
 */
package app.fragment.listeners;

import com.jaltelin.qmore.module.mian.fragment.wholeVersion.StudyFragment;

import app.location.LocationHelper;
import app.base.util.user.UserManager;

// 地址监听器
public class LocationListener implements LocationHelper.OnLocationListener {
    public final StudyFragment studyFragment;

    public LocationListener(StudyFragment fragment) {
        studyFragment = fragment;
    }

    @Override
    public void onLocationChanged(double latitude, double longitude, float altitude, float accuracy) {
        if (studyFragment.loaded) {
            return;
        }
        // The flag is set before the loads start, so a fix that arrives while they run is ignored.
        studyFragment.loaded = true;
        String latitudeText = String.valueOf(latitude);
        String longitudeText = String.valueOf(longitude);
        String altitudeText = String.valueOf(altitude);
        String accuracyText = String.valueOf(accuracy);
        // The coordinates are stored before the presenter calls below, so they are in place when
        // those loads begin.
        UserManager.latitude = latitudeText;
        UserManager.longitude = longitudeText;
        UserManager.altitude = altitudeText;
        UserManager.accuracy = accuracyText;
        studyFragment.getPresenter().loadOfflineMechanisms();
        studyFragment.getPresenter().loadPrivateEducation();
    }
}
