/*
 * Decides what tapping a child view of an appointment row does. Without a result from getCytaLia,
 * it offers the purchase dialog. Otherwise the row's status and master_type choose a message, an
 * entry into a live class through ApiClient, or the appointment dialog. Entering a class needs the
 * bean's map, its MasterAppointmentEntity and the fragment's in-progress check. The group type and
 * the connected people count then choose one of four ApiClient entry calls.
 */
package app.mine.cytalia.live;

import android.view.View;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

import app.net.ApiClient;
import app.common.CommonUtils;
import app.base.ui.adapter.BaseMultiItemAdapter;

public class AppointmentItemClickListener implements BaseMultiItemAdapter.OnItemClickListener<AppointmentinfoBean> {
    public final AppointmentCourseFragment fragment;

    public AppointmentItemClickListener(AppointmentCourseFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Whole-row clicks are ignored; only child-view clicks act.
     */
    @Override
    public void onItemClick(View V, AppointmentinfoBean bean, int pos) {
    }

    @Override
    public void onItemChildClick(View V, AppointmentinfoBean bean, int pos) {
        // 是否有课程卡
        if (AppointmentCourseFragment.getCytaLia(fragment) == null) {//没课卡
           AppointmentCourseFragment.showPurchaseStudyCardDialog(fragment);//是否前往购课
        } else {
            // Status 4 and status 5 each show a fixed in-progress message and stop there; every
            // other status goes on to the master_type checks.
            switch (bean.getStatus()) {
                case 4:
                    CommonUtils.showMessage(fragment, R.string.Appointment_modification_application_in_progress, fragment.getContext());
                    break;
                case 5:
                    CommonUtils.showMessage(fragment, R.string.Appointment_Cancellation_Application_in_progress, fragment.getContext());
                    break;
                default:
                    // private_education and exclusive_courses both show the wait-for-invite
                    // message and stop before the live-class logic.
                    String master_type = bean.getMaster_type();
                    if ("private_education".equals(master_type)) {
                        CommonUtils.showMessage(fragment, R.string.wait_teacher_Invite, fragment.getContext());
                    } else if ("exclusive_courses".equals(master_type)) {
                        CommonUtils.showMessage(fragment, R.string.wait_teacher_Invite, fragment.getContext());
                    } else {
                        // If the map or its MasterAppointmentEntity is missing, the handler ends
                        // with no message.
                        AppointmentinfoBean.MapBean map = bean.getMap();
                        if (map != null) {
                            MasterAppointmentEntity order = map.getMasterAppointmentEntity();
                            if (order != null) {
                                Integer peopleNum = order.getConnect_peoplenum();
                                // A null connect count is treated as 0, so it falls into the
                                // one-to-one branches.
                                int connect_peoplenum = peopleNum != null ? peopleNum : 0;
                                if (AppointmentCourseFragment.accessIsCourseInProgress(fragment, order)) {
                                    // Example: group_type multi_media with 3 connected people
                                    // calls enterMultiMediaGroup, and with 1 or 0 it calls
                                    // enterMultiMediaOneToOne. Other group types choose enterGroup
                                    // or enterOneToOne by the same more-than-one test.
                                    if ("multi_media".equals(order.getGroup_type())) {
                                        if (connect_peoplenum > 1) {
                                            ApiClient.enterMultiMediaGroup(fragment.getContext(), order);
                                        } else {
                                            ApiClient.enterMultiMediaOneToOne(fragment.getContext(), order);
                                        }
                                    } else {
                                        if (connect_peoplenum > 1) {
                                            ApiClient.enterGroup(fragment.getContext(), order);
                                        } else {
                                            ApiClient.enterOneToOne(fragment.getContext(), order);
                                        }
                                    }
                                } else {
                                    if ("private_education".equals(master_type)) {
                                        CommonUtils.showMessage(fragment, R.string.wait_teacher_Invite, fragment.getContext());
                                    } else if (!"exclusive_courses".equals(master_type)) {
                                        // When the course is not in progress, more than one
                                        // connected person shows the small-class waiting message.
                                        // Otherwise the appointment dialog opens with this bean
                                        // and its row position.
                                        if (connect_peoplenum > 1) {
                                            CommonUtils.showMessage(fragment, R.string.small_class_waiting_invote, fragment.getContext());
                                        } else {
                                            AppointmentCourseFragment.showAppointmentDialog(fragment, bean, pos);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    break;
            }
        }
    }
}
