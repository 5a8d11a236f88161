/*
 * Handles the add-appointment button. If AppointmentCourseFragment.getCytaLia returns null, it
 * shows the purchase dialog. Otherwise it wraps that result and the current date in a
 * ClassArrageBean and opens AssistantCourseAppointmentActivity for a result.
 */
package app.mine.cytalia.live;

import android.view.View;

import com.jaltelin.qmore.module.me.activity.cytaLia.assistantTeacher.AssistantCourseAppointmentActivity;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.personal.ClassArrageBean;

import app.ui.text.SafeClickListener;

import java.util.Date;

/**
 * Description:添加约课按钮监听
 */
public class AppointmentAddClickListener extends SafeClickListener {
    public final AppointmentCourseFragment fragment;

    public AppointmentAddClickListener(AppointmentCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSingleClick(View v) {
        if (AppointmentCourseFragment.getCytaLia(fragment) == null) {
            AppointmentCourseFragment.showPurchaseStudyCardDialog(fragment);//是否前往购课
        } else {
            ClassArrageBean classArrageBean = new ClassArrageBean(AppointmentCourseFragment.getCytaLia(fragment), new Date());//约课
            // Request code 100 marks this launch when the result comes back to the fragment. The
            // bean travels under the key KEY_COURSEAPPOINTMENT.
            fragment.startActivityForResult(AssistantCourseAppointmentActivity.class, new ExtraEntity("KEY_COURSEAPPOINTMENT", classArrageBean), 100);
        }
    }
}
