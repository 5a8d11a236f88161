/*
 * Passes the list returned by the IM SDK call unchanged to addCustomMessages of the video chat
 * group activity; the error callback does nothing.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.VideoChatGroupActivity;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.List;

public class GroupListCallback implements TIMValueCallBack<List> {
    public final VideoChatGroupActivity activity;

    public GroupListCallback(VideoChatGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List data) {
        VideoChatGroupActivity.addCustomMessages(activity, data);
    }

    @Override
    public void onError(int code, String desc) {

    }
}
