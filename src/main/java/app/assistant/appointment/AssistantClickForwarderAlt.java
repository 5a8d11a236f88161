/*
 * Sends debounced clicks from views bound on the assistant course appointment screen to that
 * screen's onViewClicked(View). DebouncingOnClickListener calls doClick only for clicks that are
 * not dropped as quick repeats.
 */
package app.assistant.appointment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.cytaLia.assistantTeacher.AssistantCourseAppointmentActivity;
import com.jaltelin.qmore.module.me.activity.cytaLia.assistantTeacher.AssistantCourseAppointmentActivity$$ViewInjector;

// Forwards debounced clicks to AssistantCourseAppointmentActivity.onViewClicked(View)
public class AssistantClickForwarderAlt extends DebouncingOnClickListener
{
    /**
     * Screen that handles each click passing the debounce.
     */
    public final AssistantCourseAppointmentActivity activity;

    public AssistantClickForwarderAlt(AssistantCourseAppointmentActivity$$ViewInjector injector, AssistantCourseAppointmentActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void doClick(View view)
    {
        this.activity.onViewClicked(view);
    }
}
