package app.mine.simplify;

import android.view.View;

import app.net.ApiClient;

import app.ui.animation.ThrottledClickListener;

import com.jaltelin.qmore.module.mian.fragment.simplify.SimplifiedCourseTableFragment;
import com.pelvelin.base_lib.model.personal.TodayUserAppointmentModel;

public class PrivateEducationClickListener extends ThrottledClickListener {
    public final SimplifiedCourseTableFragment fragment;
    public final TodayUserAppointmentModel.TodayUserAppointmentEntity.PrivateEducationInfoEntity info;

    public PrivateEducationClickListener(SimplifiedCourseTableFragment fragment, TodayUserAppointmentModel.TodayUserAppointmentEntity.PrivateEducationInfoEntity info) {
        this.fragment = fragment;
        this.info = info;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // The number is read from the entity at tap time. The same value goes to the call dialog and to the
        // confirm listener that dials it.
        String phone = info.offline_mobile;
        ApiClient.showCallDialog(this.fragment.getContext(), phone, new CallPhoneConfirmListener(this, phone));
    }
}
