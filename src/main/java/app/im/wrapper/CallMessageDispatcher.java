package app.im.wrapper;

import com.pelvelin.base_lib.model.TutorClassMessageData;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.qcloud.tim.uikit.modules.message.CustomInfoUtils;
import com.tencent.qcloud.tim.uikit.modules.message.GiftMessageBean;
import com.tencent.qcloud.tim.uikit.modules.message.RedPackageMessage;
import com.tencent.qcloud.tim.uikit.modules.message.VideoCallMessageData;
import com.tencent.qcloud.tim.uikit.modules.message.customHandler.VideoCallMsgHandler;

import java.nio.charset.StandardCharsets;
import java.util.List;

import app.base.AppContext;

/**
 * Hands the call and class signals that reach the signed-in user (custom messages) to
 * VideoCallMsgHandler, whatever screen is open: an incoming call or class rings, an answer
 * enters the room, a refusal or hang-up closes the call screen. Registered once, at the start.
 */
public class CallMessageDispatcher implements TIMMessageListener {

    /** The one dispatcher, so that registering it again changes nothing. */
    public static final CallMessageDispatcher INSTANCE = new CallMessageDispatcher();

    @Override
    public boolean onNewMessages(List<TIMMessage> messages) {
        for (final TIMMessage message : messages) {
            if (!(message.getElement(0) instanceof TIMCustomElem)) {
                continue;
            }
            String json = new String(((TIMCustomElem) message.getElement(0)).getData(), StandardCharsets.UTF_8);
            CustomInfoUtils.jxCustomInfo(json, new CustomInfoUtils.OnBackMsgInfoListener() {
                @Override
                public void onVideoCallMsgInfo(VideoCallMessageData call) {
                    VideoCallMsgHandler.videoCallMsgHandle(call, message);
                }

                @Override
                public void onVideoClassMsgInfo(VideoCallMessageData call) {
                    VideoCallMsgHandler.videoClassMsgHandle(call, message);
                }

                @Override
                public void onOneOnFourClassMsgInfo(TutorClassMessageData tutorClass) {
                    if (!message.isSelf()) {
                        VideoCallMsgHandler.oneOnFourClassMsgHandle(AppContext.context, tutorClass);
                    }
                }

                @Override
                public void onGiftMsgInfo(GiftMessageBean gift) {
                }

                @Override
                public void onRedPackageMsgInfo(RedPackageMessage redPackage) {
                }

                @Override
                public void onLocationMsgInfo() {
                }

                @Override
                public void onMingPianMsgInfo() {
                }

                @Override
                public void onCustomMessage() {
                }
            });
        }
        return false;
    }
}
