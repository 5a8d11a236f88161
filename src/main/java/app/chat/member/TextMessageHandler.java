/*
 * Activity-bound handler that applies a LiveMsgAdapter.PendingSpanText from a message by setting
 * its spannable on its TextView.
 */
package app.chat.member;

import android.app.Activity;
import android.os.Message;

import app.base.util.ActivityHandler;

public class TextMessageHandler extends ActivityHandler {

    public TextMessageHandler (LiveMsgAdapter adapter, Activity activity) {
        super (activity);
    }

    @Override
    public void handleActivityMessage (Message msg) {
        // msg.obj must be a PendingSpanText; any other object makes this cast throw a
        // ClassCastException.
        LiveMsgAdapter.PendingSpanText pendingSpanText = (LiveMsgAdapter.PendingSpanText) msg.obj;
        pendingSpanText.textView.setText (pendingSpanText.spannable);
    }

}
