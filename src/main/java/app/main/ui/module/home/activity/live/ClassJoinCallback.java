package app.main.ui.module.home.activity.live;

import com.jaltelin.qmore.module.home.activity.live.BaseMutiMediaVideoClassActivity;
import com.tencent.qcloud.tim.ticclass.core.TICManager;

/**
 * In the classroom: the tutor calls each booked student into the lesson; a failure to join is
 * shown.
 */
public class ClassJoinCallback implements TICManager.TICCallback {
    public final BaseMutiMediaVideoClassActivity activity;

    public ClassJoinCallback(BaseMutiMediaVideoClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        if (activity.isTutor) {
            BaseMutiMediaVideoClassActivity.sendClassCallMessages(activity);
        }
    }

    @Override
    public void onError(String module, int errCode, String errMsg) {
        activity.showToast(errCode + " " + errMsg);
    }
}
