/*
 * Lists the gifts received for one appointment. initData reads a MasterAppointmentEntity from the
 * "key_data" intent extra through getIntentData. When one is present, it hands it to an
 * AppointmentOrderFragment shown in flContainer through CommonUtils.showFragment.
 */
package com.jaltelin.qmore.module.home.activity.live.courseDetails;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;

import butterknife.InjectView;

import app.course.audience.AppointmentOrderFragment;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import app.common.CommonUtils;

/** 礼物列表*/
public class LiveCourseGiftsReceivedActivity extends BaseTitleActivity {
    @InjectView(R.id.activity_live_course_comment_fl_container)
    public FrameLayout flContainer;

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_live_course_comment;
    }

    @Override
    public void initTitle(CustomerTitle titleBar) {
        CommonUtils.setTitleRes(this, R.string.Gifts_received,titleBar);
    }

    @Override
    public void initData() {
        MasterAppointmentEntity appointment = getIntentData("key_data", MasterAppointmentEntity.class);
        // With no appointment extra, no fragment and no transaction are created, so the container
        // stays empty below the title.
        if (appointment!=null){
            AppointmentOrderFragment appointmentOrderFragment = new AppointmentOrderFragment();
            // The appointment goes to the fragment through a setter, not through an argument
            // Bundle as on the comment screen.
            appointmentOrderFragment.setAppointment(appointment);
            FragmentTransaction beginTresaction = getSupportFragmentManager().beginTransaction();
            CommonUtils.showFragment(flContainer, beginTresaction, appointmentOrderFragment);
        }
    }
}
