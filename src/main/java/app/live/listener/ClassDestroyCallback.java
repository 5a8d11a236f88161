/*
 * Callback for destroying a multimedia video class. On success it shows the class-destroyed toast
 * and resets the whiteboard controller held by the activity's TIC manager. Errors are ignored.
 */
package app.live.listener;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.BaseMutiMediaVideoClassActivity;
import com.tencent.qcloud.tim.ticclass.core.TICManager;
import com.tencent.teduboard.TEduBoardController;

public class ClassDestroyCallback implements TICManager.TICCallback {
    public final BaseMutiMediaVideoClassActivity activity;

    public ClassDestroyCallback(BaseMutiMediaVideoClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String module, int errCode, String errMsg) {
    }

    @Override
    public void onSuccess(Object data) {
        activity.showToast(activity.getResources().getString(R.string.Class_destroyed_successfully));
        // Both the TIC manager and its board controller are checked for null, and the reset is
        // skipped if either is missing.
        if (BaseMutiMediaVideoClassActivity.ticManagerOf(activity) != null) {
            TEduBoardController tEduBoardController = BaseMutiMediaVideoClassActivity.ticManagerOf(activity).getBoardController();
            if (tEduBoardController != null) {
                tEduBoardController.reset();
            }
        }
    }
}
