/*
 * Stores the gift list fetched from the server into BaseVideoLiveActivity through setGiftList when
 * the request succeeds.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.BaseVideoLiveActivity;
import com.pelvelin.base_lib.model.base.JsonListResult;
import com.pelvelin.base_lib.model.im.GiftModel;

import app.api.HttpCallback;
import app.ui.BaseView;

public class GiftListCallback extends HttpCallback {

    public final BaseVideoLiveActivity activity;

    public GiftListCallback(BaseVideoLiveActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object model) {
        // The result is cast to GiftModel but held as JsonListResult, whose getData supplies the
        // list handed to the activity.
        JsonListResult giftModel = (GiftModel) model;
        BaseVideoLiveActivity.setGiftList(activity, giftModel.getData());
    }
}
