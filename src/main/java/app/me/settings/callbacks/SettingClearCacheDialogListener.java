/*
 * Confirm-dialog callbacks for clearing the cache from settings. OK clears it and then reloads the
 * settings data; cancel leaves everything as is.
 */
package app.me.settings.callbacks;

import app.base.util.ConfirmDialogListener;
import app.base.util.JsonUtils;

import com.jaltelin.qmore.module.me.activity.setting.SettingActivity;

public class SettingClearCacheDialogListener implements ConfirmDialogListener {
    public final SettingActivity activity;

    public SettingClearCacheDialogListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void okClicked() {
        // Clearing runs first so the reload reflects the emptied cache.
        JsonUtils.clearCache(this.activity);
        this.activity.initData();
    }

    @Override
    public void cancelClicked() {

    }
}
