/*
 * Throttled click handler that opens the private appointment info screen for one
 * AppointmentinfoBean, passing the bean as "master_info" and "is_master" set to true.
 */
package app.teaching.appointment;

import android.view.View;

import com.jaltelin.qmore.module.me.activity.fennenex.PrivateAppointmentInfoActivity;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

import app.ui.animation.ThrottledClickListener;

public class AppointmentDetailClickListener extends ThrottledClickListener {
    public final PrivateCourseAdapter adapter;
    public final AppointmentinfoBean bean;


    public AppointmentDetailClickListener(PrivateCourseAdapter adapter, AppointmentinfoBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    /**
     * adapter.context must be a BaseActivity, because its startActivity overload that takes extras
     * is used; any other Context type fails the cast.
     */
    @Override
    public void onNoDoubleClick(View v) {
        ((BaseActivity) adapter.context).startActivity(PrivateAppointmentInfoActivity.class
                , new ExtraEntity[]{new ExtraEntity("master_info", bean)
                , new ExtraEntity("is_master", true)});
    }

}
