/*
 * Passes text confirmed in the video live input dialog straight to the activity's sendTextMessage;
 * this class does no trimming or empty check.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.BaseVideoLiveActivity;

import input.InputCallback;

/**
 * 视频直播，发送文字输入监听
 */
public class TextSendListener implements InputCallback {
    public final BaseVideoLiveActivity activity;

    public TextSendListener(BaseVideoLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void okClicked(String content) {
        activity.sendTextMessage(content);
    }
}
