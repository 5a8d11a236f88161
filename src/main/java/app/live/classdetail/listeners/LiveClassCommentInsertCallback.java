/*
 * Closes the comment screen once a comment insert request succeeds, using the shared activity
 * holder.
 */
package app.live.classdetail.listeners;

import com.jaltelin.qmore.module.home.activity.live.classDetails.LiveClassCommentActivity;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.base.util.activity.ActivityHolder;

public class LiveClassCommentInsertCallback extends HttpCallback {
    public LiveClassCommentInsertCallback(LiveClassCommentActivity activity, BaseView baseView) {
        super(baseView);
    }

    @Override
    public void onSuccess(Object data) {
        InsertInfoResultModel model = (InsertInfoResultModel) data;
        // The screen is finished by its class through the holder, not through the activity passed
        // to the constructor.
        ActivityHolder.instance.finishActivity(LiveClassCommentActivity.class);
    }
}
