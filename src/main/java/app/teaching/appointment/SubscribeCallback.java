/*
 * When a subscribe request succeeds, it shows the success toast. The context comes through
 * SubscribeDialogListener, UnsubscribeClickListener and that listener's adapter. It then posts a
 * LiveClassEvent on the default EventBus so any registered subscriber is notified.
 */
package app.teaching.appointment;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.event.LiveClassEvent;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import app.api.HttpCallback;
import app.base.util.ToastUtils;
import app.ui.BaseView;
import org.greenrobot.eventbus.EventBus;

/**
 * 订阅 回调
 */
public class SubscribeCallback extends HttpCallback<InsertInfoResultModel> {
    public final SubscribeDialogListener owner;

    public SubscribeCallback(SubscribeDialogListener owner, BaseView view) {
        super(view);
        this.owner = owner;
    }

    @Override
    public void onSuccess(InsertInfoResultModel response) {
        ToastUtils.showToast(owner.owner.owner.context, owner.owner.owner.context.getResources().getString(R.string.Subscription_successfully));
        EventBus.getDefault().post(new LiveClassEvent());
    }
}
