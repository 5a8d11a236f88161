/*
 * Finishes phone binding after a successful update. It reads the number still typed in the
 * activity's input, broadcasts it on the default EventBus as an UpdateBindingMobileEvent, and then
 * closes the screen.
 */
package app.me.settings.callbacks;

import com.jaltelin.qmore.module.me.activity.setting.BindingPhoneNumberActivity;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;
import com.pelvelin.base_lib.model.personal.UpdateBindingMobileEvent;

import app.api.HttpCallback;
import app.ui.BaseView;
import org.greenrobot.eventbus.EventBus;

public class BindingPhoneUpdateObserver extends HttpCallback<InsertInfoResultModel> {

    public final BindingPhoneNumberActivity activity;

    public BindingPhoneUpdateObserver(BindingPhoneNumberActivity activity, BaseView baseView){
        super(baseView);
        this.activity = activity;
    }


    @Override
    public void onSuccess(InsertInfoResultModel insertInfoResultModel) {
        // The posted number comes from the text field at callback time, not from the response
        // model, so any edit made after submitting is what subscribers get.
        UpdateBindingMobileEvent updateBindingMobileEvent = new UpdateBindingMobileEvent(activity.etPhoneNumber.getText().toString());
        EventBus.getDefault().post(updateBindingMobileEvent);
        // finish() runs last, so the event has already been posted when the screen closes.
        activity.finish();
    }
}
