/*
 * Callback for quitting a class. On failure it shows the failed-to-quit toast on the activity. On
 * success it posts a LogoutEvent on the default EventBus, so every subscriber to that event is
 * notified of the quit.
 */
package app.live.listener;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.BaseMutiMediaVideoClassActivity;
import com.pelvelin.base_lib.model.event.LogoutEvent;
import com.tencent.qcloud.tim.ticclass.core.TICManager;

import org.greenrobot.eventbus.EventBus;

public class ClassQuitCallback implements TICManager.TICCallback {
    public final BaseMutiMediaVideoClassActivity activity;

    public ClassQuitCallback(BaseMutiMediaVideoClassActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onError(String module, int errCode, String errMsg) {
        activity.showToast(activity.getResources().getString(R.string.Failed_to_quit_class));
    }

    @Override
    public void onSuccess(Object data) {
        EventBus.getDefault().post(new LogoutEvent());

    }
}
