/*
 * When a row is tapped once, opens the detail of one appointment. It passes the owning
 * LiveHistoryTimelineAdapter, that adapter's context, the appointment and its message group to the
 * static LiveHistoryTimelineAdapter.dispatchOpenDetail.
 */
package app.teaching.appointment;

import android.view.View;

import com.pelvelin.base_lib.model.home.MessageGroupEntity;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

import app.ui.text.SafeClickListener;

// 点击展示预约详情
public class AppointmentClickListener3 extends SafeClickListener {

    public final LiveHistoryTimelineAdapter owner;
    public final MasterAppointmentEntity appointment;
    public final MessageGroupEntity messageGroup;

    public AppointmentClickListener3(LiveHistoryTimelineAdapter owner, MasterAppointmentEntity appointment, MessageGroupEntity messageGroup) {
        this.owner = owner;
        this.appointment = appointment;
        this.messageGroup = messageGroup;
    }

    @Override
    public void onSingleClick(View v) {
        // The context comes from the owner at click time rather than being stored here.
        LiveHistoryTimelineAdapter.dispatchOpenDetail(owner, owner.context, appointment, messageGroup);
    }
}
