/*
 * Sends text confirmed in the voice group chat input dialog as a chat message through the
 * activity, unchanged.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.VoiceGroupChatActivity;

import input.InputCallback;

/**
 * 语音群聊输入确认监听
 */
public class GroupNameConfirmListener implements InputCallback {
    public final VoiceGroupChatActivity activity;

    public GroupNameConfirmListener(VoiceGroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void okClicked(String content) {
        VoiceGroupChatActivity.sendChatMessage(activity, content);
    }
}
