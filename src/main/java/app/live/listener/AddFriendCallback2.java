/*
 * Handles a successful HTTP response by showing the add-friend success tip, using the activity
 * reached through the SendGroupMessageClick holder; failures fall through to HttpCallback's own
 * handling.
 */
package app.live.listener;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;
import app.api.HttpCallback;
import app.common.CommonUtils;
import app.ui.BaseView;

public class AddFriendCallback2 extends HttpCallback {
    public final SendGroupMessageClick holder;

    public AddFriendCallback2(SendGroupMessageClick sendGroupMessageClick, BaseView baseView) {
        super(baseView);
        this.holder = sendGroupMessageClick;
    }

    @Override
    public void onSuccess(Object result) {
        // The cast throws ClassCastException if the response is any other type, so the tip only
        // appears for an InsertInfoResultModel.
        InsertInfoResultModel resultModel = (InsertInfoResultModel)result;
        CommonUtils.showTip(holder.host.activity, R.string.add_friend_tip_success, holder.host.activity);
    }
}
