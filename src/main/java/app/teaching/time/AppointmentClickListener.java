/*
 * Handles a tap on a ClassTimeFragment time slot that is tied to an appointment. If the first
 * appointment record's status is not 1, the tap is rejected with a booked message. Otherwise the
 * slot becomes the only entry in the shared AppSession.selectedTimes. Its text view is disabled to
 * show the selection, and the previously selected view is re-enabled. An AssistantCourseEvent
 * carrying the appointment is then posted on the default EventBus.
 */
package app.teaching.time;

import android.content.Context;
import android.view.View;

import app.base.util.AppSession;

import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.fragment.fenneNex.ClassTimeFragment;
import com.pelvelin.base_lib.model.personal.AssistantCourseEvent;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

import app.adapter.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

/**
 * 预约事件的监听<br/>
 */
public class AppointmentClickListener implements View.OnClickListener {

    public final MasterAppointmentEntity appointment;
    public final String slotTime;
    public final BaseViewHolder holder;
    public final ClassTimeFragment fragment;
    public final Context context;

    public AppointmentClickListener(ClassTimeFragment fragment, MasterAppointmentEntity appointment, Context context, String time, BaseViewHolder holder) {
        this.fragment = fragment;
        this.appointment = appointment;
        this.context = context;
        this.slotTime = time;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // A null appointment, a null map or an empty info list passes this check; only a first
        // record whose status is not 1 blocks, e.g. status 2 shows the message and returns.
        if (appointment != null && appointment.getMap() != null && appointment.getMap().getAppointmentinfo() != null && appointment.getMap().getAppointmentinfo().size() > 0 && appointment.getMap().getAppointmentinfo().get(0).getStatus() != 1) {
            CommonUtils.showMessage(fragment, R.string.The_current_time_has_been_booked, context);
            return;
        }
        // Tapping the slot that is already selected skips the view changes but still posts the
        // event below.
        if (!AppSession.getInstance().selectedTimes.contains(slotTime)) {
            //把之前禁用取消
            if (ClassTimeFragment.getSelectedView(fragment) != null) {
                // A disabled view is the selected look, so enabling the old view clears its
                // highlight.
                ClassTimeFragment.getSelectedView(fragment).setEnabled(true);
            }
            View item_textview = holder.findView(R.id.item_textview);
            // Disabling the tapped view marks it as the current selection.
            item_textview.setEnabled(false);

            //清除之前选中的时间, 再记录当前时间
            AppSession.getInstance().selectedTimes.clear();
            AppSession session = AppSession.getInstance();
            if (!session.selectedTimes.contains(slotTime)) {
                session.selectedTimes.add(slotTime);
            }
            //修改 fragment中的 view选中的数据
            ClassTimeFragment.setSelectedView(fragment, item_textview);
        }
        // Sent in both cases, new selection or repeat tap, unless the booked check returned early.
        AssistantCourseEvent event = new AssistantCourseEvent(appointment);
        EventBus.getDefault().post(event);
    }
}
