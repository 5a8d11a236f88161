/*
 * Passes the gift list from a GiftModel reply to the voice group chat activity through
 * VoiceGroupChatActivity.setGiftList.
 */
package app.live.listener;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.jaltelin.qmore.module.home.activity.live.VoiceGroupChatActivity;
import com.pelvelin.base_lib.model.base.JsonListResult;
import com.pelvelin.base_lib.model.im.GiftModel;

public class VoiceGroupGiftCallback extends HttpCallback {
    public final VoiceGroupChatActivity activity;

    public VoiceGroupGiftCallback(VoiceGroupChatActivity voiceGroupChatActivity, BaseView baseView) {
        super(baseView);
        activity = voiceGroupChatActivity;
    }

    @Override
    public void onSuccess(Object response) {
        // The cast targets GiftModel, and the result is held as JsonListResult to read getData; a
        // reply of any other type throws ClassCastException.
        JsonListResult giftModel = (GiftModel) response;
        VoiceGroupChatActivity.setGiftList(activity,giftModel.getData());
    }

}
