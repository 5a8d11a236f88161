/*
 * Forwards debounced clicks on a bound view of MechanismModifyTeacherSettledInfoActivity to that
 * activity's shared onViewClicked handler. The Butterknife base class ignores a click made while
 * the previous one is still pending.
 */
package app.mechanism.courseonsale.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.mechanism.MechanismModifyTeacherSettledInfoActivity;
import com.jaltelin.qmore.module.me.activity.mechanism.MechanismModifyTeacherSettledInfoActivity$$ViewInjector;

public class ModifySettledInfoClickListener2 extends DebouncingOnClickListener {
    public final MechanismModifyTeacherSettledInfoActivity activity;

    public ModifySettledInfoClickListener2(MechanismModifyTeacherSettledInfoActivity$$ViewInjector injector, MechanismModifyTeacherSettledInfoActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * The view is passed through unchanged, so the shared handler tells this view apart from the
     * others by its id.
     */
    @Override public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
