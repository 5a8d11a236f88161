package app.main.ui.home.live.chat.listener;

import com.jaltelin.qmore.module.home.activity.live.BaseVideoChatGroupActivity;
import com.pelvelin.base_lib.model.im.GiftModel;

import app.api.HttpCallback;
import app.ui.BaseView;

/** The gifts a video chat group can send: kept on the screen for its gift picker. */
public class GiftListCallback extends HttpCallback {
    public final BaseVideoChatGroupActivity activity;

    public GiftListCallback(BaseVideoChatGroupActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object model) {
        BaseVideoChatGroupActivity.setGiftList(activity, ((GiftModel) model).getData());
    }
}
