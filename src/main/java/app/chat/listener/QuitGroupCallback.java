/*
 * Receives the TIM SDK's answer to a quit-group request started by QuitGroupDialogListener and
 * reaches the group settings screen through that listener.
 */
package app.chat.listener;

import com.pelvelin.base_lib.model.im.ChatFragmentRefreshEvent;
import com.tencent.imsdk.TIMCallBack;
import android.widget.Toast;

public class QuitGroupCallback implements TIMCallBack
{
    public final QuitGroupDialogListener callback;

    public QuitGroupCallback(QuitGroupDialogListener callback)
    {
        this.callback = callback;
    }
    /**
     * A failed quit leaves the screen open and shows the error.
     */
    @Override
    public void onError(int code, String desc)
    {
        Toast.makeText(callback.activity, desc, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess()
    {
        // The refresh event with code 102 is posted before finish is called on the screen.
        org.greenrobot.eventbus.EventBus.getDefault().post(new ChatFragmentRefreshEvent(102));
        callback.activity.finish();
    }
}
