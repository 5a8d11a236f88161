/*
 * Stores the chat settings screen's switch state through UserManager, keyed by the current chat's
 * id, on every toggle.
 */
package app.chat.listener;

import android.widget.CompoundButton;

import app.base.util.user.UserManager;

import com.jaltelin.qmore.module.im.activity.ChatSettingActivity;

public class ChatSettingMuteSwitchListener implements CompoundButton.OnCheckedChangeListener
{
    public final ChatSettingActivity activity;

    public ChatSettingMuteSwitchListener(ChatSettingActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void onCheckedChanged(CompoundButton btn, boolean isChecked)
    {
        // Only the saved state is written; no IM SDK call is made when this switch changes.
        UserManager.saveSwitchState(ChatSettingActivity.getChatInfo(activity).getId(), isChecked);
    }
}
