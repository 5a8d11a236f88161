/*
 * Completes the note deletion started by DeleteNoteConfirmListener: on success it may broadcast a
 * DeleteNoteUserEvent carrying the activity's static deleteUserId, then closes the detail activity
 * held by the confirming listener.
 */
package dynamic.detail.callbacks;

import com.jaltelin.qmore.module.dynamic.activity.DynamicDetailActivity;
import com.pelvelin.base_lib.model.event.DeleteNoteUserEvent;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import app.api.HttpCallback;
import app.ui.BaseView;
import org.greenrobot.eventbus.EventBus;

// 删除朋友圈的回调
public class DeleteNoteCallback extends HttpCallback {
    public final DeleteNoteConfirmListener confirmListener;

    public DeleteNoteCallback(DeleteNoteConfirmListener confirmListener, BaseView baseView) {
        super(baseView);
        this.confirmListener = confirmListener;
    }

    @Override
    public void onSuccess(Object response) {
        InsertInfoResultModel result = (InsertInfoResultModel) response;
        // -1 marks that there is no id to report, so the event is skipped in that case.
        if (DynamicDetailActivity.deleteUserId != -1) {
            EventBus.getDefault().post(new DeleteNoteUserEvent(DynamicDetailActivity.deleteUserId));
        }
        // Runs on every success, whether or not the event was posted.
        confirmListener.activity.finish();
    }
}
