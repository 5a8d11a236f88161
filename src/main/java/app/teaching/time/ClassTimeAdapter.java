/*
 * Binds each ClassTimeFragment time-slot string into a row. The start part of the slot is joined
 * to the fragment's date to form a full time. The text view is disabled when the slot is in the
 * shared AppSession.selectedTimes. Binding is then handed to the fragment's slot routine or
 * appointment routine, depending on whether the fragment holds a course or appointment entity.
 */
package app.teaching.time;

import android.content.Context;
import android.widget.TextView;

import app.base.adapter.BaseRecyclerAdapter2;
import app.base.util.AppSession;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.fragment.fenneNex.ClassTimeFragment;

import app.adapter.BaseViewHolder;

import app.common.CommonUtils;

import java.util.List;

/**
 * 课程时间的适配器<br/>
 */
public class ClassTimeAdapter extends BaseRecyclerAdapter2<String> {

    public final ClassTimeFragment fragment;

    public ClassTimeAdapter(ClassTimeFragment fragment, int resource, Context context, int itemType) {
        super(resource, context, itemType);
        this.fragment = fragment;
    }

    @Override
    public void convert(BaseViewHolder holder, String time, int position) {


        holder.setText(R.id.item_textview, time);
        TextView textView = (TextView) holder.findView(R.id.item_textview);
        //改变时间显示
        String[] timeData = time.split("-");
        // E.g. slot "9-10" on date D gives "D 9:00"; a slot without "-" uses the whole string as
        // the start.
        String newTime = CommonUtils.appendAndBuild(new StringBuilder().append(ClassTimeFragment.getDate(fragment)).append(" "), timeData[0], ":00");
        List<String> appointmentTime = AppSession.getInstance().selectedTimes;
        // Enabled is set on every bind in both directions, so reused rows show the selected look
        // only for slots in selectedTimes.
        if (appointmentTime.contains(time)) {
            textView.setEnabled(false);
        } else {
            textView.setEnabled(true);
        }
        // With neither a course nor an appointment entity the row is bound as a free slot;
        // otherwise the appointment binding runs.
        if (ClassTimeFragment.getCourseEntity(fragment) == null && ClassTimeFragment.getAppointmentEntity(fragment) == null) {
            ClassTimeFragment.bindSlotItem(fragment, holder, context, time, textView, timeData, newTime, appointmentTime);
        } else {
            ClassTimeFragment.bindAppointmentItem(fragment, holder, context, time, textView, newTime);
        }
    }
}
