package app.me.settings.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.setting.SettingActivity;
import com.jaltelin.qmore.module.me.activity.setting.SettingActivity$$ViewInjector;

/**
 * Sends each click that passes ButterKnife's debounce to the target activity's onViewClicked.
 */
public class ManagerCenterAdapter extends DebouncingOnClickListener {

    public final SettingActivity activity;

    public ManagerCenterAdapter(SettingActivity$$ViewInjector sink, SettingActivity target) {
        this.activity = target;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
