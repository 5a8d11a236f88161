/*
 * Input-dialog callback that passes the text the user confirmed directly to the video chat group
 * activity's sendTextMessage.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.BaseVideoChatGroupActivity;

import input.InputCallback;

public class SendTextCallback implements InputCallback {

    public final BaseVideoChatGroupActivity activity;

    public SendTextCallback(BaseVideoChatGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void okClicked(String inputResult) {
        activity.sendTextMessage(inputResult);
    }
}
