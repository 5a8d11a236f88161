/*
 * Mirrors the IM blacklist lookup result onto the chat settings screen's blacklist switch: on when
 * the peer is blacklisted, off otherwise.
 */
package app.chat.listener;

import com.jaltelin.qmore.module.im.activity.ChatSettingActivity;
import com.tencent.qcloud.tim.uikit.TUIKitImpl;

public class BlacklistStateListener implements TUIKitImpl.OnIsInBlackListListener
{
    public final ChatSettingActivity activity;

    public BlacklistStateListener(ChatSettingActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void onIsBlacked()
    {
        // If a change listener is attached to this switch, setChecked fires it only when the
        // checked state actually changes.
        activity.switchJoinBlackList.setChecked(true);
    }

    @Override
    public void onNoIsBlacked()
    {
        activity.switchJoinBlackList.setChecked(false);
    }
}
