package app.main.ui.module.home.activity.live;

import com.jaltelin.qmore.module.home.activity.live.BaseMutiMediaVideoClassActivity;
import com.tencent.qcloud.tim.ticclass.core.TICManager;

/**
 * The lesson's classroom was made (or exists already, 10021): the tutor joins it. Any other
 * failure is shown and nothing is joined.
 */
public class ClassCreateCallback implements TICManager.TICCallback {
    public final BaseMutiMediaVideoClassActivity activity;

    public ClassCreateCallback(BaseMutiMediaVideoClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        BaseMutiMediaVideoClassActivity.startJoinClassroom(activity);
    }

    @Override
    public void onError(String module, int errCode, String errMsg) {
        if (errCode == TICManager.ERR_CLASS_EXIST) {
            BaseMutiMediaVideoClassActivity.startJoinClassroom(activity);
        } else {
            activity.showToast(errCode + " " + errMsg);
        }
    }
}
