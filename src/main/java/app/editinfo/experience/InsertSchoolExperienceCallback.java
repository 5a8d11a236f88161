/*
 * On a successful save of a new school experience, shows a success toast and posts
 * EditUserInfoEvent on the default EventBus so subscribed screens can reload user info.
 */
package app.editinfo.experience;

import app.api.HttpCallback;
import app.ui.BaseView;
import com.jaltelin.qmore.module.me.activity.editinfo.InsertSchoolExperienceActivity;
import com.pelvelin.base_lib.model.event.EditUserInfoEvent;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;
import app.base.util.ToastUtils;
import org.greenrobot.eventbus.EventBus;

public class InsertSchoolExperienceCallback extends HttpCallback<InsertInfoResultModel> {
    public final InsertSchoolExperienceActivity activity;

    public InsertSchoolExperienceCallback(InsertSchoolExperienceActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }

    /**
     * Only the success reply is handled here, and other outcomes fall to HttpCallback; the insert
     * activity stays open.
     */
    @Override
    public void onSuccess(InsertInfoResultModel response) {
        ToastUtils.showSuccess(activity, "Save Success");
        EventBus.getDefault().post(new EditUserInfoEvent());
    }
}
