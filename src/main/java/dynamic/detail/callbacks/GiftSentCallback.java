/*
 * After a gift is sent successfully it confirms with a toast, refreshes the gift tab, retitles tab
 * 0 with the activity's current gift count and posts RefreshDynamicDetailGiftListEvent for other
 * subscribers.
 */
package dynamic.detail.callbacks;

import app.base.util.ToastUtils;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.dynamic.activity.DynamicDetailActivity;
import com.pelvelin.base_lib.model.event.RefreshDynamicDetailGiftListEvent;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import app.api.HttpCallback;
import app.ui.BaseView;
import org.greenrobot.eventbus.EventBus;

// 打赏接口回调
public class GiftSentCallback extends HttpCallback {
    public final GiftSendListener giftListener;

    public GiftSentCallback(GiftSendListener giftListener, BaseView baseView) {
        super(baseView);
        this.giftListener = giftListener;
    }

    @Override
    public void onSuccess(Object response) {
        InsertInfoResultModel insertInfoResultModel = (InsertInfoResultModel) response;
        ToastUtils.show(giftListener.activity, "操作成功");
        DynamicDetailActivity.refreshGiftTab(giftListener.activity);
        // tab_gift_count is a format string whose placeholder receives the count as text; for
        // example a count of 3 inserts "3". getTabs must be non-null here, since no check is made.
        DynamicDetailActivity.getTabs(giftListener.activity).setTabTitle(0, String.format(
                giftListener.activity.getResources().getString(R.string.tab_gift_count), String.valueOf(DynamicDetailActivity.getGiftCount(giftListener.activity))));
        EventBus.getDefault().post(new RefreshDynamicDetailGiftListEvent());
    }
}
