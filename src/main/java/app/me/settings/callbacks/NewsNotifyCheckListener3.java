/*
 * Switch listener on the message notification screen. Whenever the user flips the toggle, it
 * writes the new checked state through UserManager.setNewsVibrateEnabled.
 */
package app.me.settings.callbacks;

import android.widget.CompoundButton;

import app.base.util.user.UserManager;

import com.jaltelin.qmore.module.me.activity.setting.NewsNofityActivity;

public class NewsNotifyCheckListener3 implements CompoundButton.OnCheckedChangeListener {

    public NewsNotifyCheckListener3(NewsNofityActivity activity) {
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        UserManager.setNewsVibrateEnabled(isChecked);

    }
}
