/*
 * Reacts to the gift dialog: a failed payment opens the top-up screen, and a chosen gift is sent
 * to the note's author through ApiClient.sendGift, with GiftSendCallback updating the row once the
 * server accepts it.
 */
package app.dynamic.note;

import com.jaltelin.qmore.module.me.activity.pay.MineCatPayActivity;
import com.pelvelin.base_lib.model.GiftBean;
import com.pelvelin.base_lib.ui.activity.BaseActivity;
import com.tencent.qcloud.tim.uikit.modules.message.OrderMessageDialogUtils;

import java.util.ArrayList;
import java.util.List;

import app.net.ApiClient;
import app.common.CommonUtils;
import app.base.util.JsonUtils;

public class GiftDialogListener implements OrderMessageDialogUtils.OnSendGiftForDynamicListener {
    public final GiftDialogTask task;

    public GiftDialogListener(GiftDialogTask host) {
        this.task = host;
    }

    @Override
    public void onPayFail() {
//余额不足的时候,去购买喵币
        ((BaseActivity)  task.clickListener.adapter.context).startActivity(MineCatPayActivity.class);
    }

    @Override
    public void onSendMsg(GiftBean giftBean, Integer num, boolean isUseJBValue) {
        // The recipient list holds only the note author's user id and is sent to the server as
        // JSON.
        List<String> list = new ArrayList<>();
        String authorId = String.valueOf(task.clickListener.userInfo.getUser_id());
        list.add(authorId);
        // num is unboxed for the gift info, so a null count throws before the request is sent.
        ApiClient.sendGift(task.clickListener.adapter.loginInfo.getUserToken(),
                giftBean.getId(),
                "note",
                "gift",
                CommonUtils.getSenderInfo(task.clickListener.adapter.loginInfo),
                task.clickListener.entity.getId(),
                JsonUtils.toJson(list),
                num,
                CommonUtils.getGiftInfo(giftBean, num.intValue()),
                new GiftSendCallback(this, null));
    }
}
