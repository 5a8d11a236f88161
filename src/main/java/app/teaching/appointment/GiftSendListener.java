/*
 * Reacts to the gift dialog on behalf of one recipient and one course. A failed payment opens
 * MineCatPayActivity, and a send posts the gift through ApiClient.sendGift, with GiftSendCallback2
 * reporting the result. The owning GiftHolder supplies the context, which must be a BaseActivity,
 * and the logged-in user whose token and user type go with the request.
 */
package app.teaching.appointment;

import com.jaltelin.qmore.module.me.activity.pay.MineCatPayActivity;
import com.pelvelin.base_lib.model.GiftBean;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.ui.activity.BaseActivity;
import com.tencent.qcloud.tim.uikit.modules.message.OrderMessageDialogUtils;

import java.util.ArrayList;
import java.util.List;

import app.base.util.JsonUtils;
import app.common.CommonUtils;
import app.net.ApiClient;

/**
 * 送礼 监听
 */
public class GiftSendListener implements OrderMessageDialogUtils.OnSendGiftForDynamicListener {
    public final UserInfoEntity userInfo;
    public final int courseId;

    public GiftSendListener(GiftHolder giftHolder, UserInfoEntity userInfo, int courseId) {
        this.owner = giftHolder;
        this.userInfo = userInfo;
        this.courseId = courseId;
    }

    public final GiftHolder owner;

    @Override
    public void onPayFail() {
        ((BaseActivity) owner.context).startActivity(MineCatPayActivity.class);
    }

    @Override
    public void onSendMsg(GiftBean giftBean, Integer pieceNumber, boolean isToAll) {
        List<String> ids = new ArrayList<>();
        // The recipient list holds only this listener's userInfo id and is sent as a JSON array
        // string, so userInfo must be non-null.
        ids.add(String.valueOf(userInfo.getUser_id()));
        ApiClient.sendGift(owner.loginUser.getUserToken(), giftBean.getId(), "rebate", "gift", CommonUtils.getUserType(owner.loginUser), courseId, JsonUtils.toJson(ids), pieceNumber, CommonUtils.buildGiftPayload(giftBean, pieceNumber), new GiftSendCallback2(this, null));
    }
}
