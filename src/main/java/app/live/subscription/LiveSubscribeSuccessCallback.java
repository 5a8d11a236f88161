/*
 * Shows the Subscription_successfully toast once the add-user-class request succeeds. It reaches
 * the activity through the click listener that sent the request; nothing else is refreshed and the
 * screen stays open.
 */
package app.live.subscription;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.common.CommonUtils;

/**
 * 直播课程订阅成功回调
 */
public class LiveSubscribeSuccessCallback extends HttpCallback {
    /**
     * Listener that sent the request; its activity field is used for the toast.
     */
    public final LiveSubscribeClickListener subscribeListener;

    public LiveSubscribeSuccessCallback(LiveSubscribeClickListener subscribeListener, BaseView baseView) {
        super(baseView);
        this.subscribeListener = subscribeListener;
    }

    @Override
    public void onSuccess(Object response) {
        InsertInfoResultModel model = (InsertInfoResultModel) response;
        CommonUtils.showToast(subscribeListener.activity, R.string.Subscription_successfully, subscribeListener.activity);
    }
}
