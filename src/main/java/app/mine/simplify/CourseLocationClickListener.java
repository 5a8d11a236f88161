/*
 * Opens a map at the latitude and longitude of a private lesson's venue when its view is clicked,
 * using ApiClient.openMap with the fragment's context.
 */
package app.mine.simplify;

import android.view.View;

import app.ui.animation.ThrottledClickListener;

import app.net.ApiClient;

import com.jaltelin.qmore.module.mian.fragment.simplify.SimplifiedCourseTableFragment;
import com.pelvelin.base_lib.model.personal.TodayUserAppointmentModel;

/**
 * 点击事件
 */
public class CourseLocationClickListener extends ThrottledClickListener {
    public final SimplifiedCourseTableFragment fragment;
    public final TodayUserAppointmentModel.TodayUserAppointmentEntity.PrivateEducationInfoEntity educationInfo;

    public CourseLocationClickListener(SimplifiedCourseTableFragment fragment,
                                        TodayUserAppointmentModel.TodayUserAppointmentEntity.PrivateEducationInfoEntity educationInfo) {
        this.fragment = fragment;
        this.educationInfo = educationInfo;
    }

    @Override
    public void onNoDoubleClick(View v) {
        String address = educationInfo.offline_address;
        // Coordinates go on as the strings stored on the entity, latitude first; nothing here
        // checks them, so a null or empty value reaches openMap as it is.
        String latitude = educationInfo.latitude;
        String longitude = educationInfo.longitude;
        ApiClient.openMap(fragment.getContext(), latitude, longitude);
    }
}
