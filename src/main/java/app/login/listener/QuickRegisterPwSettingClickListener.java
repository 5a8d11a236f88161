/*
 * Debounced click handler for the quick-register password-setting screen; ButterKnife's base class
 * drops rapid repeat taps, and each accepted click goes to the activity's onViewClicked.
 */
package app.login.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.mian.activity.login.QuickRegisterPwSettingctivity;
import com.jaltelin.qmore.module.mian.activity.login.QuickRegisterPwSettingctivity$$ViewInjector;

public class QuickRegisterPwSettingClickListener extends DebouncingOnClickListener {
        public final QuickRegisterPwSettingctivity activity;
        public QuickRegisterPwSettingClickListener(QuickRegisterPwSettingctivity$$ViewInjector injector , QuickRegisterPwSettingctivity activity) {
            this.activity = activity;
    }

        @Override
        public void doClick(View v) {
            // The activity receives only the tapped view and must work out from it which control
            // was pressed.
            activity.onViewClicked(v);
        }
    }
