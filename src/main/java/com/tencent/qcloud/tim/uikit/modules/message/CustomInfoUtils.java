/*
 * Parses a JSON custom message payload by re-reading the same string as a series of model classes.
 * It dispatches to the first listener callback whose test matches, in a fixed order. Version 2
 * means video, split into class or call by videotype. Version 3 means the tutor class. A type of
 * "redenvelopes" means a red package, and "gift" means a gift. Anything else falls through to
 * onCustomMessage. Any exception is printed and swallowed, so a bad payload produces no callback.
 */
package com.tencent.qcloud.tim.uikit.modules.message;

import app.base.util.JsonUtils;

import com.pelvelin.base_lib.model.TutorClassMessageData;

public class CustomInfoUtils {
    public static void jxCustomInfo(String data, OnBackMsgInfoListener listener) {
        try {
            VideoCallMessageData callmessageData = JsonUtils.fromJson(data, VideoCallMessageData.class);
            if (callmessageData.getVersion() == 2) {//视频
                // Only the video branch checks the listener for null. In the later branches, a
                // null listener throws a NullPointerException, which the catch below absorbs.
                if (listener != null) {
                    if ("class".equals(callmessageData.getVideotype())) {
                        listener.onVideoClassMsgInfo(callmessageData);
                    } else {
                        listener.onVideoCallMsgInfo(callmessageData);
                    }
                }
            } else {
                TutorClassMessageData tutorClassMessageData = JsonUtils.fromJson(data, TutorClassMessageData.class);
                // This is reached only when the version is not 2, so a payload with version 3 goes
                // to the tutor class callback before its type field is ever read.
                if (tutorClassMessageData.getVersion() == 3) {  //1对4直播课堂
                    listener.onOneOnFourClassMsgInfo(tutorClassMessageData);
                } else {
                    RedPackageMessage redPackageMessageBean = JsonUtils.fromJson(data, RedPackageMessage.class);
                    if ("redenvelopes".equals(redPackageMessageBean.getType())) {
                        listener.onRedPackageMsgInfo(redPackageMessageBean);
                    } else {
                        GiftMessageBean giftMessageBean = JsonUtils.fromJson(data, GiftMessageBean.class);
                        // The type compared here is the one read in the red package parse of the
                        // same JSON, not from giftMessageBean.
                        if ("gift".equals(redPackageMessageBean.getType())) {
                            listener.onGiftMsgInfo(giftMessageBean);
                        } else {
                            /******************切记：最后会回调该方法，本方法为处理其它自定义消息********************/
                            listener.onCustomMessage();
                        }

                    }
                }
            }

        } catch (Exception e) {
            // This also swallows exceptions thrown inside listener callbacks, so a failing handler
            // silently ends dispatch.
            e.printStackTrace();
        }

    }

    public interface OnBackMsgInfoListener {
        void onGiftMsgInfo(GiftMessageBean giftMessageBean);

        void onRedPackageMsgInfo(RedPackageMessage redPackageMessageBean);

        void onVideoCallMsgInfo(VideoCallMessageData callmessageData);

        void onVideoClassMsgInfo(VideoCallMessageData callmessageData);

        void onOneOnFourClassMsgInfo(TutorClassMessageData tutorClassMessageData);

        void onLocationMsgInfo();

        void onMingPianMsgInfo();

        void onCustomMessage();
    }
}
