/*
 * Forwards a click on a bound view of MechanismTeacherSettingActivity to its onViewClicked, after
 * ButterKnife's DebouncingOnClickListener has dropped rapid repeat taps.
 */
package app.mechanism.courseonsale.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.mechanism.MechanismTeacherSettingActivity;
import com.jaltelin.qmore.module.me.activity.mechanism.MechanismTeacherSettingActivity$$ViewInjector;

public class MechanismTeacherSettingClickListener extends DebouncingOnClickListener {
    public final MechanismTeacherSettingActivity activity;

    /**
     * Only the activity is kept; the injector argument is not stored.
     */
    public MechanismTeacherSettingClickListener(MechanismTeacherSettingActivity$$ViewInjector injector, MechanismTeacherSettingActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
