/*
 * Delivers a duration sent by DurationLoader to the controller carried in msg.obj, setting that
 * controller's length to msg.arg1 milliseconds.
 */
package app.chat.member.dialog;

import android.app.Activity;
import android.os.Message;

import app.base.util.ActivityHandler;

import com.xiao.nicevideoplayer.TxVideoPlayerController;

public class VideoDurationHandler extends ActivityHandler {

    public VideoDurationHandler(VideoAdapter videoAdapter, final Activity activity) {
        super(activity);
    }

    @Override
    public void handleActivityMessage(Message msg) {
        TxVideoPlayerController controller = (TxVideoPlayerController) msg.obj;
        int duration = msg.arg1;
        controller.setLenght(duration);
    }
}
