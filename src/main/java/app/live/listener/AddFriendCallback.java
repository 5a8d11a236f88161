/*
 * HTTP callback for the whitelist request sent by AddFriendClick. On success it shows the
 * add-friend success toast, using the class activity behind the click's menu listener as both the
 * context and the final argument.
 */
package app.live.listener;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.common.CommonUtils;

public class AddFriendCallback extends HttpCallback {
    public final AddFriendClick presenter;

    public AddFriendCallback(AddFriendClick addFriendClick, BaseView baseView) {
        super(baseView);
        this.presenter = addFriendClick;
    }

    @Override
    public void onSuccess(Object response) {
        InsertInfoResultModel model = (InsertInfoResultModel) response;
        CommonUtils.showToast(presenter.presenter.activity, R.string.add_friend_tip_success,
                presenter.presenter.activity);
    }
}
