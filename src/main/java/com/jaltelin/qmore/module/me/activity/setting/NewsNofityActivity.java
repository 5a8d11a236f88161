/*
 * Shows four switches (notify, sound, vibrate, show details), each set from its UserManager flag.
 * Each switch gets its own listener class, handed the activity.
 */
package com.jaltelin.qmore.module.me.activity.setting;

import android.widget.Switch;

import app.base.util.user.UserManager;
import app.me.settings.callbacks.NewsNotifyCheckListener;
import app.me.settings.callbacks.NewsNotifyCheckListener2;
import app.me.settings.callbacks.NewsNotifyCheckListener3;
import app.me.settings.callbacks.NewsNotifyCheckListener4;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

/**
 * The notification switches (notify, sound, vibrate, show the details), kept on the device.
 */
public class NewsNofityActivity extends BaseTitleActivity {

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_news_notify;
    }

    @Override
    public void initTitle(CustomerTitle customerTitle) {
        customerTitle.setTitle(getString(R.string.news_notify));
    }

    @Override
    public void initData() {
        // bind sets the stored state first, so attaching the listener afterward means loading does
        // not fire it.
        bind(R.id.news_notify_switch_notify, UserManager.isNewsNotifyEnabled()).setOnCheckedChangeListener(new NewsNotifyCheckListener(this));
        bind(R.id.news_notify_switch_sound, UserManager.isNewsSoundEnabled()).setOnCheckedChangeListener(new NewsNotifyCheckListener2(this));
        bind(R.id.news_notify_switch_vibrate, UserManager.isNewsVibrateEnabled()).setOnCheckedChangeListener(new NewsNotifyCheckListener3(this));
        bind(R.id.news_notify_switch_detail, UserManager.isNewsDetailEnabled()).setOnCheckedChangeListener(new NewsNotifyCheckListener4(this));
    }

    /**
     * Throws ClassCastException if the id is not a Switch, and NullPointerException if it is not
     * found.
     */
    public final Switch bind(int id, boolean checked) {
        Switch view = (Switch) findViewById(id);
        view.setChecked(checked);
        return view;
    }
}
