/*
 * Forwards a debounced click from StudentNearActivity's ButterKnife view injector to the
 * activity's onViewClicked with the clicked view; StudentNearSecondClickListener does the same.
 */
package study.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.study.activity.StudentNearActivity;
import com.jaltelin.qmore.module.study.activity.StudentNearActivity$$ViewInjector;

public class StudentNearFirstClickListener extends DebouncingOnClickListener {

    public final StudentNearActivity activity;

    public StudentNearFirstClickListener(StudentNearActivity$$ViewInjector viewInjector, StudentNearActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
