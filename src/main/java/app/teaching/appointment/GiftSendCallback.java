/*
 * Handles the outcomes of the send-gift dialog for one ranked user. A failed payment opens the
 * coin payment screen. A chosen gift is sent to that user with the adapter's login token. The
 * target user, row position and adapter are fixed when the dialog is opened.
 */
package app.teaching.appointment;

import com.jaltelin.qmore.module.me.activity.pay.MineCatPayActivity;
import com.pelvelin.base_lib.model.GiftBean;
import com.pelvelin.base_lib.model.personal.UserRankingModel;
import com.pelvelin.base_lib.ui.activity.BaseActivity;
import com.tencent.qcloud.tim.uikit.modules.message.OrderMessageDialogUtils;

import java.util.ArrayList;
import java.util.List;

import app.base.util.JsonUtils;
import app.common.CommonUtils;
import app.net.ApiClient;

public class GiftSendCallback implements OrderMessageDialogUtils.OnSendGiftForDynamicListener {

    public final UserRankingModel.UserRankingEntity.MapBean.UserinfoBean userinfo;
    public final int position;
    public final GiftContributionAdapter adapter;

    public GiftSendCallback(GiftContributionAdapter adapter, UserRankingModel.UserRankingEntity.MapBean.UserinfoBean userinfo, int position) {
        this.adapter = adapter;
        this.userinfo = userinfo;
        this.position = position;
    }

    /**
     * The adapter's context is cast to BaseActivity to start the payment screen, so it must be
     * one.
     */
    @Override
    public void onPayFail() {
        ((BaseActivity) adapter.context).startActivity(MineCatPayActivity.class);
    }

    @Override
    public void onSendMsg(GiftBean bean, Integer number, boolean isCoin) {
        // Recipients are sent as a JSON array of id strings holding only this user, so user 42
        // gives ["42"].
        List<String> to = new ArrayList<>();
        to.add(String.valueOf(userinfo.getUser_id()));
        // Two signatures are built, one from the login result and one from the gift and count. The
        // count is passed unchanged, and InsertInfoCallback receives this callback.
        ApiClient.sendGift(adapter.loginResult.getUserToken(), bean.getId(), "rebate", "gift",
                CommonUtils.buildSign(adapter.loginResult), position, JsonUtils.toJson(to), number,
                CommonUtils.buildSign(bean, number),
                new InsertInfoCallback(this, null));
    }
}
