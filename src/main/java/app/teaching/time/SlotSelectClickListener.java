/*
 * Handles a tap on a free time slot. If the slot already has an appointment, the tap only shows a
 * message. Otherwise the slot becomes the single selected time in AppSession, and every adapter
 * registered there is redrawn so the old selection clears. Then a ClassDurationEvent with the
 * slot's start and end times is posted on the default EventBus.
 */
package app.teaching.time;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.util.AppSession;

import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.fragment.fenneNex.ClassTimeFragment;
import com.pelvelin.base_lib.model.event.ClassDurationEvent;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

import java.util.List;

import app.adapter.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

/**
 *
 * 未预约的事件监听<br/>
 */
public class SlotSelectClickListener implements View.OnClickListener{

    public final MasterAppointmentEntity appointment;
    public final String slotTime;
    public final BaseViewHolder holder;
    public final ClassTimeFragment fragment;
    public final Context context;
    /**
     * The slot string split on "-": index 0 is the start and index 1 the end, so onClick needs at
     * least two parts.
     */
    public final String[] slotParts;

    public SlotSelectClickListener(ClassTimeFragment fragment, MasterAppointmentEntity appointment, Context context, String time, BaseViewHolder holder, String[] slotParts) {
        this.fragment = fragment;

        this.appointment = appointment;
        this.context = context;
        this.slotTime = time;
        this.holder = holder;
        this.slotParts = slotParts;
    }

    @Override
    public void onClick(View v) {

        // Any non-null appointment blocks selection, whatever its status, and no event is posted.
        if (appointment != null) {
            CommonUtils.showMessage(fragment, R.string.Courses_have_been_set_at_the_current_time, context);
        }else {
            // Tapping the slot that is already selected skips the redraw but still posts the
            // duration event.
            if (!AppSession.getInstance().selectedTimes.contains(slotTime)) {
                //把当前view设置为选中状态
                holder.findView(R.id.item_textview).setEnabled(false);
                //清除之前选中的时间, 再记录当前时间
                AppSession.getInstance().selectedTimes.clear();
                AppSession session = AppSession.getInstance();
                if (!session.selectedTimes.contains(slotTime)) {
                    session.selectedTimes.add(slotTime);
                }
                //通知所有适配器刷新
                List<RecyclerView.Adapter> adapters = AppSession.getInstance().adapters;
                if (adapters != null) {
                    for (int i = 0; i < adapters.size(); i++) {
                        adapters.get(i).notifyDataSetChanged();
                    }
                }
            }
            // The start gets ":00" appended; the end gets ":59" if it contains "23:59" and ":00"
            // otherwise, e.g. "22:00-23:59" gives "22:00:00" and "23:59:59".
            ClassDurationEvent event = new ClassDurationEvent(CommonUtils.appendAndBuild(new StringBuilder(), slotParts[0], ":00"), new StringBuilder().append(slotParts[1]).append(slotParts[1].contains("23:59") ? ":59" : ":00").toString());
            EventBus.getDefault().post(event);
        }
    }
}
