/*
 * Stores the gift list returned by the server on the detail activity: the response is cast to
 * GiftModel and its data list is passed to the activity's static setter.
 */
package dynamic.detail.callbacks;

import com.jaltelin.qmore.module.dynamic.activity.DynamicDetailActivity;
import com.pelvelin.base_lib.model.base.JsonListResult;
import com.pelvelin.base_lib.model.im.GiftModel;

import app.api.HttpCallback;
import app.ui.BaseView;

// 打赏列表接口回调
public class GiftListCallback extends HttpCallback {
    public final DynamicDetailActivity activity;

    public GiftListCallback(DynamicDetailActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        // A response of another type throws ClassCastException and no list is stored.
        JsonListResult giftModel = (GiftModel) response;
        // getData may be null or empty; it is passed along unchecked.
        DynamicDetailActivity.setGiftList(activity, giftModel.getData());
    }
}
