/*
 * Handles incoming gift messages and renders gift rows in the chat list. For a gift from someone
 * else, GiftMessageHandle shows a dialog offering to claim or return it. It also posts the gift to
 * a SingleClassActivity screen through EventBus when that screen is current. Returning opens a
 * gift picker; once the picker reports a send, the server request runs, and on success sendGiftMsg
 * posts a gift message back to the original sender. GiftMessageShow only formats a row's text and
 * wires its name view to post a gift event.
 */
package com.tencent.qcloud.tim.uikit.modules.message.customHandler;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import app.net.ApiClient;

import app.api.HttpCallback;
import app.adapter.BaseViewHolder;
import app.base.lib.util.ClickUtils;
import app.base.util.JsonUtils;
import app.base.util.image.ImageLoader;
import app.base.util.activity.ActivityHolder;
import app.base.util.user.UserManager;
import app.common.CommonUtils;

import com.pelvelin.base_lib.model.GiftBean;
import com.pelvelin.base_lib.model.event.EnterMineCatCoinEvent;
import com.pelvelin.base_lib.model.event.PushEvent;
import com.pelvelin.base_lib.model.event.SingleRoomRecvGiftMsgEvent;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;
import com.pelvelin.base_lib.ui.widget.dialog.CustomDialogFragment;
import com.tencent.imsdk.TIMMessage;
import com.tencent.qcloud.tim.R;
import com.tencent.qcloud.tim.uikit.modules.chat.ui.SingleClassActivity;
import com.tencent.qcloud.tim.uikit.modules.message.CustomInfoType;
import com.tencent.qcloud.tim.uikit.modules.message.GiftMessageBean;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageManager;
import com.tencent.qcloud.tim.uikit.modules.message.OrderMessageDialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GiftMessageBeanHandler {

    /**
     * Runs for each received gift message. dataList is the gift catalogue handed to the
     * return-gift picker, message is the decoded gift payload, and msg is the raw IM message,
     * which is read only for isSelf.
     */
    public static void GiftMessageHandle(List<GiftBean> dataList, GiftMessageBean message, TIMMessage msg) {
        // The event is posted before the self check, so it also fires for gifts the user sent.
        if (ActivityHolder.ActivityJumper.getCurrentActivity() instanceof SingleClassActivity) {
            EventBus.getDefault().post(new SingleRoomRecvGiftMsgEvent(message.getSendNickName(),message.getSendUserId(),message.getGiftName(),message.getNum()));
        }

        // Own messages stop here, so no dialog appears for gifts the user sent.
        if (!msg.isSelf()) {
            int layout = R.layout.layout_dialog_get_gift;
            CustomDialogFragment.DialogParams dialogParams = new CustomDialogFragment.DialogParams();
            CustomDialogFragment.DialogParams.setLayoutRes(dialogParams, layout);
            CustomDialogFragment.DialogParams.setWidthRatio(dialogParams, 0.656f);
            CustomDialogFragment.DialogParams.setGravity(dialogParams, Gravity.CENTER);
            CustomDialogFragment.DialogParams.setPadding(dialogParams, 15);
            CustomDialogFragment.DialogParams.setAnimStyle(dialogParams, android.R.style.Animation_Translucent);
            CustomDialogFragment.DialogParams.setDimAmount(dialogParams, 0.5f);
            CustomDialogFragment.DialogParams.setCancelable(dialogParams, true);
            CustomDialogFragment.DialogParams.setOnBindView(dialogParams, new CustomDialogFragment.OnBindViewListener() {
                        @Override
                        public void onBindView(DialogFragment dialo, BaseViewHolder holder) {

                            // For gift name Rose and num 3 this reads 收到Rosex3, with no space
                            // before x. The next two lines show Rose and x3 separately.
                            holder.setText2(R.id.dialog_get_gift_tv_gift_content, new StringBuilder().append("收到").append(message.getGiftName()).append("x").append(message.getNum()).toString());
                            holder.setText2(R.id.dialog_get_gift_tv_giftName, message.getGiftName());
                            holder.setText2(R.id.dialog_get_gift_tv_gift_num, new StringBuilder().append("x").append(message.getNum()).toString());
                            // The amount is shown as given; for example, 30 becomes (价值30猫币).
                            holder.setText2(R.id.dialog_get_gift_tv_gift_amount, new StringBuilder().append("(价值").append( message.getAmount()).append("猫币)").toString());
                            ImageLoader.displayImage(ActivityHolder.ActivityJumper.getCurrentActivity(),   message.getGiftPic(), (ImageView) holder.findView(R.id.dialog_get_gift_iv_gift_icon));

                            holder.setOnClickListener2(R.id.dialog_get_gift_tv_huizeng, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // A tap that ClickUtils judges too fast returns early, so a
                                    // quick double tap cannot open two pickers.
                                    if (ClickUtils.isFastClick(v)) {
                                        return;
                                    }

                                    // The received-gift dialog closes before the picker opens. The
                                    // listener below still reaches message and dataList through
                                    // its closure.
                                    dialo.dismiss();
                                    OrderMessageDialogUtils.getInstance().popSendGiftForDynamicDialog(ActivityHolder.ActivityJumper.getCurrentActivity(), dataList, new OrderMessageDialogUtils.OnSendGiftForDynamicListener() {

                                        @Override
                                        public void onPayFail() {
                                            // Payment failure only posts this event with a null
                                            // argument; no gift request is made.
                                            EnterMineCatCoinEvent mEnterMCEvent = new EnterMineCatCoinEvent(null);
                                            EventBus.getDefault().post(mEnterMCEvent);
                                        }

                                        @Override
                                        public void onSendMsg(GiftBean giftBean, Integer giftCount, boolean batch120Invite) {

                                            // The return gift goes to the gift's sender; the id
                                            // is turned into a String with + "". A null id becomes
                                            // the text "null". The list is sent as a JSON array.
                                            List idList = new ArrayList<>();
                                            idList.add( message.getSendUserId() + "");

                                            // Arguments in order: token, gift id, the fixed values
                                            // "chat" and "gift", own user id, null, the receiver
                                            // list as JSON, the count, and the total from
                                            // calcGiftTotal.
                                            ApiClient.sendGift(UserManager.getInstance().getUserToken(),
                                                    giftBean.getId(), "chat", "gift",
                                                    CommonUtils.getUserId(), null,
                                                    JsonUtils.toJson(idList), giftCount, CommonUtils.calcGiftTotal(giftBean, giftCount), new HttpCallback<InsertInfoResultModel>(null) {
                                                        // onSuccess is the only place sendGiftMsg is called,
                                                        // so no chat message is built unless this runs.
                                                        @Override
                                                        public void onSuccess(InsertInfoResultModel value) {
                                                            // The original message supplies the addressee; the
                                                            // picker supplies the gift and count.
                                                            sendGiftMsg( message, giftBean, giftCount);
                                                        }
                                                    });
                                        }
                                    });

                                }
                            });

                            // The claim button only closes the dialog; it makes no request.
                            holder.setOnClickListener2(R.id.dialog_get_gift_tv_lingqu, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialo.dismiss();
                                }
                            });
                        }

                    });
            // The save-state hook is empty, so nothing is written to outState.
            CustomDialogFragment.DialogParams.setOnSaveStateListener(dialogParams, new CustomDialogFragment.OnSaveStateListener() {
                        @Override
                        public void onSaveInstanceState(Bundle outState, BaseViewHolder holder, boolean savedInstanceState) {

                        }
                    });

            // Rejects an unset or non-positive layout id; with the constant set above, the check
            // passes.
            if (CustomDialogFragment.DialogParams.getLayoutRes(dialogParams) <= 0) throw new NullPointerException("The dialog without layout!");
            CustomDialogFragment fragment = new CustomDialogFragment();
            CustomDialogFragment.setDialogParams(fragment, dialogParams);
            // Overwrites the shared static.
            CustomDialogFragment.mDialog = fragment;
            // The cast throws ClassCastException if the current activity is not a
            // FragmentActivity. The tag "TAG2" differs from the red-envelope dialog's "TAG".
            fragment.show(((androidx.fragment.app.FragmentActivity) ActivityHolder.ActivityJumper.getCurrentActivity()).getSupportFragmentManager(), "TAG2");
        }
    }

    public static RelativeLayout rl2;


    /**
     * Sets a gift row's text. The user's own send reads 我送给 + receiver nick + space + gift + " x"
     * + num, e.g. 我送给Mia Rose x3. Another user's send reads sender nick + 送给我 + space + gift + "
     * x" + num, e.g. Tom送给我 Rose x3.
     */
    public static void GiftMessageShow(TextView nameLeft, TextView messageLeft, GiftMessageBean giftMessageBean, MessageInfo msg) {

        String result = msg.isSelf() ? new StringBuilder().append("我送给")
                .append(giftMessageBean.getNickName()).append(" ")
                .append(giftMessageBean.getGiftName()).append(" x")
                .append(giftMessageBean.getNum()).toString() :

                giftMessageBean.getSendNickName() + "送给我 " +
                        giftMessageBean.getGiftName() + " x" + giftMessageBean.getNum();
        messageLeft.setText(result);

        // Each bind replaces the name view's listener. A tap posts PushEvent.GIFT_EVENT and
        // carries no message data.
        nameLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new PushEvent(PushEvent.GIFT_EVENT));
            }


        });


    }

    /**
     * Builds the return gift addressed to the original sender. Both receiverId and
     * conversationId come from getSendUserId. amount is the total value, e.g. count 3 × unit
     * 10 gives "30". A null giftCount throws when unboxed.
     */
    public static void sendGiftMsg(GiftMessageBean giftMessageBean, GiftBean giftBean, Integer giftCount) {
        // The sender nick and id come from the logged-in user, not from the incoming message.
        String sendNickname = UserManager.getInstance().getUserInfoEntity().getNick_name();
        String sendId = CommonUtils.getUserIdString();
        String receiverId = giftMessageBean.getSendUserId();
        String giftpic = giftBean.getPic();
        int giftamount = giftBean.getAmount();
        // The product is an int, so it wraps if count × unit exceeds Integer.MAX_VALUE.
        String amount = String.valueOf(giftCount * giftamount);
        String receiverName = giftMessageBean.getSendNickName();
        String giftName = giftBean.getGift_name();
        String giftNum = String.valueOf(giftCount);
        String conversationId = giftMessageBean.getSendUserId();
        // The fixed value "gift" fills the seventh constructor slot, and the new message's
        // receiver is the incoming gift's sender.
        GiftMessageBean returnGiftMessage = new GiftMessageBean(sendNickname, sendId, receiverId, giftpic, amount, receiverName, "gift", giftName, giftNum);
        MessageManager.sendCallMsg(returnGiftMessage, CustomInfoType.MESSAGE_TYPE_GIFT, conversationId);
    }
}
