/*
 * After a successful subscription, shows a success toast and refreshes the LiveClassFragment
 * reached through the SubscribeAction it holds.
 */
package app.teaching.lecturer.schedule;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.base.util.ToastUtils;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

public class SubscribeCallback extends HttpCallback<InsertInfoResultModel> {
    public final SubscribeAction action;

    public SubscribeCallback(SubscribeAction action, BaseView baseView) {
        super(baseView);
        this.action = action;
    }

    @Override
    public void onSuccess(InsertInfoResultModel data) {
        // Uses getContext() and getResources(), so the fragment must still be attached when the
        // reply arrives.
        ToastUtils.showToast(action.fragment.getContext(), action.fragment.getResources().getString(R.string.Subscription_successfully));
        action.fragment.triggerAutoRefresh();
    }
}
