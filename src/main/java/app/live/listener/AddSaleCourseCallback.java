/*
 * Handles the server reply to saving a sale course: success shows a commit-success toast, hides
 * the loading indicator and finishes the add-course screen, and completion of the request also
 * hides the loading indicator.
 */
package app.live.listener;

import app.api.HttpCallback;
import app.common.CommonUtils;
import app.ui.BaseView;
import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.AddSaleCourseActivity;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

/**
 * 上传课程
 */
public class AddSaleCourseCallback extends HttpCallback<InsertInfoResultModel> {

    /**
     * The upload listener that started this request; its activity is the screen that gets the
     * toast and is finished.
     */
    public final SaleCourseSubmitListener owner;

    public AddSaleCourseCallback(SaleCourseSubmitListener owner, BaseView baseView) {
        super(baseView);
        this.owner = owner;
    }

    @Override
    public void onComplete() {
        super.onComplete();
        owner.activity.closeLoading();
    }

    @Override
    public void onSuccess(InsertInfoResultModel model) {
        AddSaleCourseActivity activity = owner.activity;
        CommonUtils.toastResource(activity, R.string.commit_success, activity);
        owner.activity.closeLoading();
        owner.activity.finish();
    }
}
