/*
 * Debounced click listener that forwards each click to the sale-course activity's onViewClicked.
 */
package app.live.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.home.activity.live.AddSaleCourseActivity;
import com.jaltelin.qmore.module.home.activity.live.AddSaleCourseActivity$$ViewInjector;

public class AddSaleCourseClick extends DebouncingOnClickListener {
    public final AddSaleCourseActivity activity;

    public AddSaleCourseClick(AddSaleCourseActivity$$ViewInjector viewInjector, AddSaleCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed through unchanged, so the activity decides what the click
        // means.
        activity.onViewClicked(view);
    }
}
