/*
 * Sends clicks from views bound by the detail activity's ButterKnife injector back to the
 * activity, after the debouncing base class has dropped quick repeat clicks.
 */
package app.lecturer.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.personalinfo.UserAssistantTeacherDetailActivity;
import com.jaltelin.qmore.module.me.activity.personalinfo.UserAssistantTeacherDetailActivity$$ViewInjector;

public class AssistantDetailClickListener3 extends DebouncingOnClickListener {
    public final UserAssistantTeacherDetailActivity activity;

    public AssistantDetailClickListener3(UserAssistantTeacherDetailActivity$$ViewInjector target, UserAssistantTeacherDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Hands the clicked view to onViewClicked unchanged, so the activity decides which of its
        // buttons was pressed.
        this.activity.onViewClicked(view);
    }
}
