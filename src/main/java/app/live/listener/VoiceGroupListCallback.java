/*
 * Callback for a message fetch on the voice live class. Success hands the returned list to the
 * activity's refreshMessages, and errors are ignored.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.BaseVoiceLiveClassActivity;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.List;

public class VoiceGroupListCallback implements TIMValueCallBack {
    public final BaseVoiceLiveClassActivity activity;

    public VoiceGroupListCallback(BaseVoiceLiveClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        // The raw List cast trusts the caller to deliver a list. The element type is not checked
        // here.
        List msgs = (List) data;
        BaseVoiceLiveClassActivity.refreshMessages(activity, msgs);
    }

    @Override
    public void onError(int erroCode, String desc) {

    }
}
