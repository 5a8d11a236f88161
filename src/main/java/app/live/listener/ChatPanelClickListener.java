/*
 * When the seat dialog in a video group chat is tapped, opens the send-gift dialog for the
 * UserDetailDialog4 that owns this listener.
 */
package app.live.listener;

import android.view.View;

import app.ui.text.SafeClickListener;

/**
 * 视频群聊，座位弹窗操作监听
 */
public class ChatPanelClickListener extends SafeClickListener {
    public final UserDetailDialog4 owner;

    public ChatPanelClickListener(UserDetailDialog4 owner) {
        this.owner = owner;
    }

    @Override
    public void onSingleClick(View v) {
        UserDetailDialog4.showSendGiftDialog(owner);
    }
}
