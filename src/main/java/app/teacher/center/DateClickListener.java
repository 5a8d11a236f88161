/*
 * Opens the arrange dialog for AssistantCourseFragment's floating create button, with the current
 * time taken at click, not at construction.
 */
package app.teacher.center;

import android.view.View;

import app.ui.text.SafeClickListener;

import java.util.Date;

public class DateClickListener extends SafeClickListener {
    public final AssistantCourseFragment fragment;

    public DateClickListener(AssistantCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSingleClick(View view) {
        AssistantCourseFragment.openArrangeDialog(this.fragment, new Date());
    }
}
