/*
 * Receives messages on the activity's handler. For message code 100 it treats arg1 as the newly
 * selected page position.
 */
package app.fennenex.assistant;

import android.app.Activity;
import android.os.Message;

import app.base.util.ActivityHandler;

import com.jaltelin.qmore.module.me.activity.fennenex.BaseFenneNexActivity;

public class BaseFenneNexMessageHandler extends ActivityHandler {
    public final BaseFenneNexActivity activity;
    public BaseFenneNexMessageHandler(
            final BaseFenneNexActivity activity,
            final Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void handleActivityMessage(Message msg) {
        // Any other message code falls through the switch and is ignored.
        switch (msg.what) {
            case 100:
                int position = msg.arg1;
                // The page height is set before onPageChanged is called, and both receive the same
                // position.
                activity.setPageHeight(position);
                activity.onPageChanged(position);
                break;
        }
    }
}
