/*
 * Handles a successful delete of a company experience: it tells the user, posts EditUserInfoEvent
 * on the default EventBus so subscribers can refresh, and closes the edit screen.
 */
package app.editinfo.experience;

import app.api.HttpCallback;
import app.ui.BaseView;
import com.pelvelin.base_lib.model.event.EditUserInfoEvent;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;
import app.base.util.ToastUtils;
import org.greenrobot.eventbus.EventBus;

public class CompanyExperienceDeleteCallback extends HttpCallback<InsertInfoResultModel> {
    public final CompanyExperienceDeleteConfirmListener owner;

    public CompanyExperienceDeleteCallback(CompanyExperienceDeleteConfirmListener owner, BaseView baseView) {
        super(baseView);
        this.owner = owner;
    }

    @Override
    public void onSuccess(InsertInfoResultModel response) {
        // owner.owner.activity walks back from the confirm listener to the click listener to the
        // EditCompanyExperienceActivity that started the delete.
        ToastUtils.showSuccess(owner.owner.activity, "delete Success");
        EventBus.getDefault().post(new EditUserInfoEvent());
        // finish() runs last, after the event has been posted.
        owner.owner.activity.finish();
    }
}
