/*
 * Sends custom or plain-text messages to one-to-one IM conversations. sendCallMsg turns a typed
 * model into a JSON string. For most kinds it also adds that JSON to the static
 * MessageLayoutUI.mAdapter so the sender sees it locally. It then hands the string to a
 * custom-element or text-element sender. Both senders build the message in shared static fields
 * and send asynchronously; failures are only logged and success is ignored.
 */
package com.tencent.qcloud.tim.uikit.modules.message;

import android.util.Log;

import app.base.util.JsonUtils;

import com.pelvelin.base_lib.model.TutorClassMessageData;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayoutUI;

public class MessageManager {
    public static final String TAG = "MessageManager" ;
    /**
     * A single process-wide slot for video call data, read and written only through the static
     * getter and setter below.
     */
    public static VideoCallMessageData mCustomMessageData;

    public static VideoCallMessageData getCustomMessageData() {
        return mCustomMessageData;
    }

    public static void setmCustomMessageData(VideoCallMessageData mCustomMessageData) {
        MessageManager.mCustomMessageData = mCustomMessageData;
    }

    /**
     * 发送声色电话/视频电话
     * @param type  声色电话/视频电话传 messageCallBean，红包传messagePackageBean，礼物传giftMessagePackageBean，文本传：outText
     * @param id 目标conversationId
     */
    public static void sendCallMsg(Object message,int type,String id){
        // This stays null when type matches no case, and the custom sender then throws a
        // NullPointerException at msg.getBytes().
        String videoData = null;
        switch (type){
            case CustomInfoType.MESSAGE_TYPE_VIDEOCALL:
                // Each case casts message to the model for its type, so a mismatched pair throws
                // ClassCastException before anything is sent.
                VideoCallMessageData callmessageData = (VideoCallMessageData) message;
                videoData = JsonUtils.toJson(callmessageData);
                // Video calls in the requesting or connecting state are sent without being added
                // to the local list; any other state is shown locally first.
                if (callmessageData.getVideoState() != TrtcCallState.VIDEOCALL_REQUESTING &&
                        callmessageData.getVideoState() != TrtcCallState.VIDEOCALL_USER_CONNECTTING) {
                    // With no message list currently attached, the payload is still sent, just not
                    // shown locally.
                    if (MessageLayoutUI.mAdapter != null) {
                        MessageLayoutUI.mAdapter.addDataSource(videoData);
                    }
                }
                break;
            case CustomInfoType.MESSAGE_TYPE_REDPACKAGE:
                RedPackageMessage redPackageMessageBean = (RedPackageMessage) message;
                videoData=JsonUtils.toJson(redPackageMessageBean);
                if (MessageLayoutUI.mAdapter!= null) {
                    MessageLayoutUI.mAdapter.addDataSource(videoData);
                }
                break;
            case CustomInfoType.MESSAGE_TYPE_GIFT:
                GiftMessageBean giftMessageBean = (GiftMessageBean) message;
                videoData=JsonUtils.toJson(giftMessageBean);
                if (MessageLayoutUI.mAdapter!= null) {
                    MessageLayoutUI.mAdapter.addDataSource(videoData);
                }
                break;
            case CustomInfoType.MESSAGE_TYPE_TEXT:
                // Text is sent as given, with no JSON wrapping and no local echo.
                videoData= (String) message;
                break;
            case CustomInfoType.MESSAGE_TYPE_ONE_ONFOUR_CLASS:
                TutorClassMessageData tutorClassMessageData = (TutorClassMessageData) message;
                videoData = JsonUtils.toJson(tutorClassMessageData);
                if (MessageLayoutUI.mAdapter != null) {
                    MessageLayoutUI.mAdapter.addDataSource(videoData);
                }
                break;
        }
        // Only MESSAGE_TYPE_TEXT goes out as a text element. Every other type, including unknown
        // ones, goes out as a custom element.
        if(type==CustomInfoType.MESSAGE_TYPE_TEXT){
            sendTxtMsgByConversationId(videoData, id);
        }else {
            sendMsgByConversationId(videoData, id);
        }
    }

    /**
     * These static fields are overwritten by each send, so they hold only the most recent message,
     * and concurrent sends share them.
     */
    public static TIMMessage timMessage;
    public static TIMCustomElem ele;

    /**
     * 自定义消息
     * 根据会话id直接发送消息
     */
    public static void sendMsgByConversationId(final String msg , String conversationId) {
        timMessage = new TIMMessage();
         ele = new TIMCustomElem();
        // The payload is encoded with the platform default charset, which is UTF-8 on Android, and
        // the receiver decodes these bytes back to JSON.
        ele.setData(msg.getBytes());
        // 添加消息
        timMessage.addElement(ele);
        // The id is used as the peer of a C2C (one-to-one) conversation, so group ids are not
        // addressed here.
        TIMConversation conversation= TIMManager.getInstance().getConversation(TIMConversationType.C2C,conversationId);
        // sendMessage is asynchronous, and this method returns before delivery. A failure surfaces
        // only as an error log line with the SDK code and description.
        conversation.sendMessage(timMessage, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                String errorInfo = "send message failed. code: " + code + " errmsg: " + desc;
                Log.e(TAG, errorInfo);
            }

            @Override
            public void onSuccess(TIMMessage tIMMessage) {
            }
        });
    }

    public static TIMTextElem txtele;

    /**
     * 文本
     * 根据会话id直接发送消息
     */
    public static void sendTxtMsgByConversationId(final String msg , String conversationId) {
        timMessage = new TIMMessage();
        txtele = new TIMTextElem();
        txtele.setText(msg);
        // 添加消息
        timMessage.addElement(txtele);
        TIMConversation conversation= TIMManager.getInstance().getConversation(TIMConversationType.C2C,conversationId);
        // Same asynchronous pattern as the custom sender, and failures are likewise only logged.
        conversation.sendMessage(timMessage, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                String errorInfo = "send message failed. code: " + code + " errmsg: " + desc;
                Log.e(TAG, errorInfo);
            }

            @Override
            public void onSuccess(TIMMessage tIMMessage) {
            }
        });
    }

    /**
     * The body is empty, so the static message fields and mCustomMessageData keep their values
     * after this call.
     */
    public static void release(){
    }

}
