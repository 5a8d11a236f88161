package app.im.wrapper;

import com.pelvelin.base_lib.model.TutorClassMessageData;
import com.pelvelin.base_lib.model.event.SingleRoomRecvTxtMsgEvent;
import com.pelvelin.base_lib.model.im.GiftModel;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.qcloud.tim.uikit.modules.chat.ui.SingleClassActivity;
import com.tencent.qcloud.tim.uikit.modules.message.CustomInfoUtils;
import com.tencent.qcloud.tim.uikit.modules.message.GiftMessageBean;
import com.tencent.qcloud.tim.uikit.modules.message.RedPackageMessage;
import com.tencent.qcloud.tim.uikit.modules.message.VideoCallMessageData;
import com.tencent.qcloud.tim.uikit.modules.message.customHandler.GiftMessageBeanHandler;
import com.tencent.qcloud.tim.uikit.modules.message.customHandler.VideoCallMsgHandler;

import java.nio.charset.StandardCharsets;
import java.util.List;

import app.api.HttpCallback;
import app.base.AppContext;
import app.base.util.activity.ActivityHolder;
import app.base.util.user.UserManager;
import app.net.ApiClient;
import org.greenrobot.eventbus.EventBus;

/**
 * Hands the call and class signals that reach the signed-in user (custom messages) to
 * VideoCallMsgHandler, whatever screen is open: an incoming call or class rings, an answer
 * enters the room, a refusal or hang-up closes the call screen. A gift from another user goes to
 * GiftMessageBeanHandler (its dialog offers a gift back from the gift list), and a text from the
 * partner of an open one-to-one class to that class's message list. Registered once, at the start.
 */
public class CallMessageDispatcher implements TIMMessageListener {

    /** The one dispatcher, so that registering it again changes nothing. */
    public static final CallMessageDispatcher INSTANCE = new CallMessageDispatcher();

    @Override
    public boolean onNewMessages(List<TIMMessage> messages) {
        for (final TIMMessage message : messages) {
            if (message.getElement(0) instanceof TIMTextElem && !message.isSelf()
                    && ActivityHolder.ActivityJumper.getCurrentActivity() instanceof SingleClassActivity) {
                TIMUserProfile sender = TIMFriendshipManager.getInstance().queryUserProfile(message.getSender());
                EventBus.getDefault().post(new SingleRoomRecvTxtMsgEvent(sender == null ? null : sender.getNickName(),
                        ((TIMTextElem) message.getElement(0)).getText()));
            }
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
                public void onGiftMsgInfo(final GiftMessageBean gift) {
                    ApiClient.getGiftList(UserManager.getInstance().getUserToken(), new HttpCallback<GiftModel>(null) {
                        @Override
                        public void onSuccess(GiftModel gifts) {
                            GiftMessageBeanHandler.GiftMessageHandle(gifts.getData(), gift, message);
                        }
                    });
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
