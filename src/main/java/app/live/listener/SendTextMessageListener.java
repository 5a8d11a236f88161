/*
 * Input callback that hands the confirmed text to the chat panel's message sender, which sends it
 * as a text message.
 */
package app.live.listener;

import input.InputCallback;

public class SendTextMessageListener implements InputCallback {

    public final LiveChatPanel owner;

    public SendTextMessageListener(LiveChatPanel owner) {
        this.owner = owner;
    }

    @Override
    public void okClicked(String text) {
        owner.messageSender.sendTextMessage(text);
    }
}
