/*
 * Debouncing ButterKnife click listener on the settings screen. doClick delivers the clicked view
 * to SettingActivity.onViewClicked.
 */
package app.me.settings.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.setting.SettingActivity;
import com.jaltelin.qmore.module.me.activity.setting.SettingActivity$$ViewInjector;

public class SettingClickListener7 extends DebouncingOnClickListener {
    public final SettingActivity activity;

    public SettingClickListener7(SettingActivity$$ViewInjector injector, SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // This class keeps no state beyond the activity it forwards to.
        this.activity.onViewClicked(view);
    }
}
