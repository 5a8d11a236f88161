/*
 * Runs as the final step of the email binding chain. After the profile update succeeds, it
 * broadcasts the entered email on the default EventBus as an UpdateBindingMobileEvent and then
 * closes the activity.
 */
package app.me.settings.callbacks;

import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;
import com.pelvelin.base_lib.model.personal.UpdateBindingMobileEvent;

import app.api.HttpCallback;
import app.ui.BaseView;
import org.greenrobot.eventbus.EventBus;

public class BindingEmailSubmitCallback extends HttpCallback<InsertInfoResultModel> {

    public final BindingEmailVerifyCallback owner;

    public BindingEmailSubmitCallback(BindingEmailVerifyCallback owner, BaseView baseView) {
        super(baseView);
        this.owner = owner;
    }

    @Override
    public void onSuccess(InsertInfoResultModel data) {
        EventBus.getDefault().post(new UpdateBindingMobileEvent(owner.activity.etEmail.getText().toString()));
        // The event is posted before finish, so it carries etEmail's text while the activity is
        // still open.
        owner.activity.finish();
    }
}
