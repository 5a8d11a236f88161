/*
 * Passes debounced taps on the back control of the teacher-info edit screen to the activity's
 * shared onViewClicked handler, which picks the action from the given View.
 */
package app.mechanism.courseonsale.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.mechanism.MechanismModifyTeacherSettledInfoActivity;
import com.jaltelin.qmore.module.me.activity.mechanism.MechanismModifyTeacherSettledInfoActivity$$ViewInjector;

public class MechanismModifyTeacherInfoBackClickListener extends DebouncingOnClickListener {
    public final MechanismModifyTeacherSettledInfoActivity activity;

    /**
     * The view injector argument is not kept; only the activity is stored for doClick.
     */
    public MechanismModifyTeacherInfoBackClickListener(MechanismModifyTeacherSettledInfoActivity$$ViewInjector target, MechanismModifyTeacherSettledInfoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
