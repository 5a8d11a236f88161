/*
 * Decides what a tap on an appointment row does, using the adapter, entity, map data, holder and
 * position captured at construction. It branches first on whether more than one person is
 * connected to the slot, then on the appointment info or booking state, and last on whether a user
 * id in the map data equals the current user's id. Each leaf either calls one adapter method
 * (cancel-user prompt, cancel-course prompt or course-table dialog) or shows a toast. A null user
 * info in any branch makes the tap do nothing.
 */
package app.teaching.appointment;

import android.view.View;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

import java.util.List;

import app.adapter.BaseViewHolder;
import app.common.CommonUtils;
import app.ui.text.SafeClickListener;

public class AppointmentClickListener extends SafeClickListener {
    public final BaseViewHolder holder;
    public final int position;
    public final MasterAppointmentEntity entity;
    public final MasterAppointmentAdapter2 adapter;
    public final MasterAppointmentEntity.MapBean mapBean;

    public AppointmentClickListener(MasterAppointmentAdapter2 adapter, MasterAppointmentEntity entity, MasterAppointmentEntity.MapBean mapBean, BaseViewHolder holder, int position) {
        this.adapter = adapter;
        this.entity = entity;
        this.mapBean = mapBean;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onSingleClick(View v) {
        // Multi-person slot: the current user gets the course-table dialog when the appointment
        // info list is non-empty, and the cancel-course prompt for this position when it is empty.
        // Other users get the cancel-user prompt either way.
        if (entity.getConnect_peoplenum() > 1) {
            List<AppointmentinfoBean> appointmentInfoList = mapBean.getAppointmentinfo();
            if (appointmentInfoList != null && appointmentInfoList.size() > 0) {
                UserInfoEntity userInfo = mapBean.getUserinfo();
                if (userInfo != null) {
                    if (userInfo.getUser_id() != CommonUtils.getUserId()) {
                        adapter.showCancelUserAppointmentPrompt(entity);
                    } else {
                        adapter.showCourseTableDialog(holder, adapter.context, entity);
                    }
                }
            } else {
                UserInfoEntity userInfo = mapBean.getUserinfo();
                if (userInfo != null) {
                    if (userInfo.getUser_id() != CommonUtils.getUserId()) {
                        adapter.showCancelUserAppointmentPrompt(entity);
                    } else {
                        adapter.showCancelCoursePrompt(entity, position);
                    }
                }
            }
        } else {
            // Single-person slot not yet booked: the row's user decides between the cancel-user
            // and cancel-course prompts, and a null map bean ends the tap.
            if (!entity.isIs_appointment()) {
                if (mapBean != null) {
                    UserInfoEntity userInfo = mapBean.getUserinfo();
                    if (userInfo != null) {
                        if (userInfo.getUser_id() != CommonUtils.getUserId()) {
                            adapter.showCancelUserAppointmentPrompt(entity);
                        } else {
                            adapter.showCancelCoursePrompt(entity, position);
                        }
                    }
                }
            } else {
                // Booked slot: the appointment user, not the row user, is compared, so the booker
                // (e.g. appointment user id 7 while the current id is 7) opens the course table
                // and anyone else sees the toast.
                UserInfoEntity userInfo = mapBean.getAppointmentuserinfo();
                if (userInfo != null) {
                    if (userInfo.getUser_id() == CommonUtils.getUserId()) {
                        adapter.showCourseTableDialog(holder, adapter.context, entity);
                    } else {
                        //时段已经被抢
                        CommonUtils.showToast(adapter.context,
                                R.string.The_current_time_has_been_booked, adapter.context);
                    }
                }
            }
        }
    }
}
