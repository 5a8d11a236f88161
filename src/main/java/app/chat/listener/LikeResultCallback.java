/*
 * Reacts to a successful like request by asking FriendInformationActivity to update the love state
 * on the listener's rootView with false, where ProfileLoadCallback passes true.
 */
package app.chat.listener;

import com.jaltelin.qmore.module.im.activity.FriendInformationActivity;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import app.api.HttpCallback;
import app.ui.BaseView;

/**
 * 点赞结果回调
 */
public class LikeResultCallback extends HttpCallback {
    public final LikeClickListener listener;

    public LikeResultCallback(LikeClickListener listener, BaseView baseView) {
        super(baseView);
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object response) {
        InsertInfoResultModel data = (InsertInfoResultModel) response;
        FriendInformationActivity.updateLoveState(listener.activity, listener.rootView,false);
    }
}
