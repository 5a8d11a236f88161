/*
 * Handles the TIM SDK's answer to a call made from the chat settings screen: an error shows the
 * SDK's description as a toast, and success closes the screen and posts a refresh event.
 */
package app.chat.listener;

import com.jaltelin.qmore.module.im.activity.ChatSettingActivity;
import com.pelvelin.base_lib.model.im.ChatFragmentRefreshEvent;
import com.tencent.imsdk.TIMValueCallBack;
import android.widget.Toast;

import java.util.List;

public class ChatSettingExitCallback implements TIMValueCallBack
{
    public final ChatSettingActivity activity;

    public ChatSettingExitCallback(ChatSettingActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String desc)
    {
        // The description text comes straight from the SDK; the error code is not shown.
        Toast.makeText(activity, desc, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Object response)
    {
        List friendResults = (List)response;
        // The screen is finished first and the event with code 101 is posted after, on the default
        // EventBus.
        activity.finish();
        org.greenrobot.eventbus.EventBus.getDefault().post(new ChatFragmentRefreshEvent(101));
    }
}
