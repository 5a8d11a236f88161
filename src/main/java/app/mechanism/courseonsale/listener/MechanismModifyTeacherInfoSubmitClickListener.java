/*
 * Forwards debounced taps on the submit control of the teacher-info edit screen to the activity's
 * onViewClicked, where one handler serves every bound control by checking the View.
 */
package app.mechanism.courseonsale.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.mechanism.MechanismModifyTeacherSettledInfoActivity;
import com.jaltelin.qmore.module.me.activity.mechanism.MechanismModifyTeacherSettledInfoActivity$$ViewInjector;

public class MechanismModifyTeacherInfoSubmitClickListener extends DebouncingOnClickListener {
    public final MechanismModifyTeacherSettledInfoActivity activity;

    /**
     * Only the activity is retained; the injector argument exists to match the binding call.
     */
    public MechanismModifyTeacherInfoSubmitClickListener(MechanismModifyTeacherSettledInfoActivity$$ViewInjector target, MechanismModifyTeacherSettledInfoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
