/*
 * On a successful update of a company experience, shows a success toast and posts
 * EditUserInfoEvent on the default EventBus so screens subscribed to it can reload user info.
 */
package app.editinfo.experience;

import app.api.HttpCallback;
import app.ui.BaseView;
import com.jaltelin.qmore.module.me.activity.editinfo.EditCompanyExperienceActivity;
import com.pelvelin.base_lib.model.event.EditUserInfoEvent;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;
import app.base.util.ToastUtils;
import org.greenrobot.eventbus.EventBus;

public class EditCompanyExperienceCallback extends HttpCallback<InsertInfoResultModel> {
    public final EditCompanyExperienceActivity activity;

    public EditCompanyExperienceCallback(EditCompanyExperienceActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }

    /**
     * Only the success reply is handled here, and other outcomes stay with HttpCallback; unlike
     * the delete callbacks, the activity stays open.
     */
    @Override
    public void onSuccess(InsertInfoResultModel response) {
        ToastUtils.showSuccess(activity, "update Success");
        EventBus.getDefault().post(new EditUserInfoEvent());
    }
}
