/*
 * ButterKnife click listener for the mother tongue settings screen. The debouncing base class
 * calls doClick, which hands the clicked view to the activity's onViewClicked.
 */
package app.me.settings.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.setting.MotherTongueSettingActivity;
import com.jaltelin.qmore.module.me.activity.setting.MotherTongueSettingActivity$$ViewInjector;

public class MotherTongueClickListener extends DebouncingOnClickListener {
    public final MotherTongueSettingActivity activity;

    public MotherTongueClickListener(MotherTongueSettingActivity$$ViewInjector injector, MotherTongueSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Routing stays in the activity; this class adds no per-view logic of its own.
        this.activity.onViewClicked(view);
    }
}
