/*
 * Forwards a debounced click from StudentNearActivity's ButterKnife view injector to
 * onViewClicked, the handler StudentNearFirstClickListener also calls, so the clicked view is all
 * that differs between them.
 */
package study.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.study.activity.StudentNearActivity;
import com.jaltelin.qmore.module.study.activity.StudentNearActivity$$ViewInjector;

public class StudentNearSecondClickListener extends DebouncingOnClickListener {

    public final StudentNearActivity activity;

    public StudentNearSecondClickListener(StudentNearActivity$$ViewInjector viewInjector, StudentNearActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
