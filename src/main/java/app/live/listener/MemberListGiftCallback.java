/*
 * Passes the gift list from a GiftModel reply to the member list activity through
 * MenberListActivity.setGiftList.
 */
package app.live.listener;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.jaltelin.qmore.module.home.activity.live.MenberListActivity;
import com.pelvelin.base_lib.model.base.JsonListResult;
import com.pelvelin.base_lib.model.im.GiftModel;

public class MemberListGiftCallback extends HttpCallback {
    public final MenberListActivity activity;

    public MemberListGiftCallback(MenberListActivity menberListActivity, BaseView baseView) {
        super(baseView);
        activity = menberListActivity;
    }

    @Override
    public void onSuccess(Object response) {
        // The reply is cast to GiftModel and held as its JsonListResult supertype, which is enough
        // to call getData; a reply of another type throws ClassCastException.
        JsonListResult giftModel = (GiftModel) response;
        MenberListActivity.setGiftList(activity,giftModel.getData());


    }

}
