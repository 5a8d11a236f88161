package app.main.ui.module.home.activity.live;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.BaseMutiMediaVideoClassActivity;
import com.tencent.qcloud.tim.ticclass.core.TICManager;

/** Out of the classroom (the lesson ended); a failure to leave is shown. */
public class ClassExitCallback implements TICManager.TICCallback {
    public final BaseMutiMediaVideoClassActivity activity;

    public ClassExitCallback(BaseMutiMediaVideoClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
    }

    @Override
    public void onError(String module, int errCode, String errMsg) {
        activity.showToast(activity.getResources().getString(R.string.Failed_to_quit_class));
    }
}
