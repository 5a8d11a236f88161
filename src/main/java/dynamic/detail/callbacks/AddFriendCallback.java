/*
 * Handles a successful response to the relation request that CollectMenuAction sends with the
 * "collect" type, showing a success toast on the activity held by that action.
 */
package dynamic.detail.callbacks;

import app.base.util.ToastUtils;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import app.api.HttpCallback;
import app.ui.BaseView;

// 收藏接口回调
public class AddFriendCallback extends HttpCallback {
    /**
     * Source of the activity used both as the toast context and for the string lookup.
     */
    public final CollectMenuAction menuAction;

    public AddFriendCallback(CollectMenuAction menuAction, BaseView baseView) {
        super(baseView);
        this.menuAction = menuAction;
    }

    @Override
    public void onSuccess(Object response) {
        // The cast requires the response to be an InsertInfoResultModel; any other type throws
        // ClassCastException before the toast.
        InsertInfoResultModel insertInfoResultModel = (InsertInfoResultModel) response;
        // Shows the add_friend_tip_success text; the collected note stays in the feed.
        ToastUtils.showMessage(menuAction.activity, menuAction.activity.getResources().getString(R.string.add_friend_tip_success));
    }
}
