/*
 * Stores the group settings screen's switch state through UserManager, keyed by the current
 * group's id, each time it is toggled.
 */
package app.chat.listener;

import android.widget.CompoundButton;

import app.base.util.user.UserManager;

import com.jaltelin.qmore.module.im.activity.ChatGroupSettingActivity;

public class GroupMuteSwitchListener implements CompoundButton.OnCheckedChangeListener
{
    public final ChatGroupSettingActivity activity;

    public GroupMuteSwitchListener(ChatGroupSettingActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked)
    {
        // Only the saved state changes here; nothing is sent to the IM SDK.
        UserManager.saveSwitchState(ChatGroupSettingActivity.getChatInfo(activity).getId(), checked);
    }
}
