/*
 * HTTP callback that stores the gift list loaded for a voice live class in the activity, through
 * the static setGiftList.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.BaseVoiceLiveClassActivity;
import com.pelvelin.base_lib.model.base.JsonListResult;
import com.pelvelin.base_lib.model.im.GiftModel;

import app.api.HttpCallback;
import app.ui.BaseView;

public class VoiceGiftCallback extends HttpCallback {
    public final BaseVoiceLiveClassActivity activity;

    public VoiceGiftCallback(BaseVoiceLiveClassActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object model) {
        // The response is cast to GiftModel and read through its JsonListResult type; any other
        // model type throws ClassCastException.
        JsonListResult jsonListResult = (GiftModel) model;
        BaseVoiceLiveClassActivity.setGiftList(activity, jsonListResult.getData());
    }
}
