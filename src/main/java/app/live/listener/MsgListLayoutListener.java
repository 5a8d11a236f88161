/*
 * On every global layout pass, keeps the activity's message list a quarter of the screen tall.
 */
package app.live.listener;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.jaltelin.qmore.module.home.activity.live.BaseVideoLiveActivity;

import app.net.ApiClient;

public class MsgListLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final BaseVideoLiveActivity activity;

    public MsgListLayoutListener(BaseVideoLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        ViewGroup.LayoutParams msgListParams = activity.msgList.getLayoutParams();
        float screenHeight = ApiClient.getScreenHeight(activity);
        // Adding 0.5 before the int cast rounds to the nearest pixel: a 1922 px screen gives 480.5
        // + 0.5 = 481.
        int height = (int)(screenHeight * 1 / 4.0f + 0.5);
        // Params are set only when the height differs, because setLayoutParams requests a new
        // layout that would fire this listener again.
        if (msgListParams.height != height) {
            msgListParams.height = height;
            activity.msgList.setLayoutParams(msgListParams);
        }
    }
}
