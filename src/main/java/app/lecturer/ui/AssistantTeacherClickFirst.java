/*
 * Forwards a debounced click on the assistant teacher detail screen to its onViewClicked, which
 * branches on the view; ButterKnife's base class drops rapid repeats first.
 */
package app.lecturer.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.personalinfo.UserAssistantTeacherDetailActivity;
import com.jaltelin.qmore.module.me.activity.personalinfo.UserAssistantTeacherDetailActivity$$ViewInjector;

public class AssistantTeacherClickFirst extends DebouncingOnClickListener {
    public final UserAssistantTeacherDetailActivity activity;

    public AssistantTeacherClickFirst(UserAssistantTeacherDetailActivity$$ViewInjector injector, UserAssistantTeacherDetailActivity finder) {
        // Only the activity is kept; the injector argument is not stored.
        this.activity = finder;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
