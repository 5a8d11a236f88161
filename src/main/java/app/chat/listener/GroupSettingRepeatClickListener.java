/*
 * Sends another group settings control's clicks to the shared onViewClicked handler after
 * ButterKnife's debounce check.
 */
package app.chat.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.im.activity.ChatGroupSettingActivity;
import com.jaltelin.qmore.module.im.activity.ChatGroupSettingActivity$$ViewInjector;

public class GroupSettingRepeatClickListener extends DebouncingOnClickListener {
    public final ChatGroupSettingActivity activity;

    public GroupSettingRepeatClickListener(ChatGroupSettingActivity$$ViewInjector injector, ChatGroupSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed through unchanged so onViewClicked can tell which control
        // fired.
        activity.onViewClicked(view);
    }
}
