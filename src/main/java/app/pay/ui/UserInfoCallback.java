/*
 * Refreshes the cat-coin balance shown in MineCatPayActivity. On success the user's cat_coin value
 * is written to tvCatcoin, and onComplete closes the loading indicator.
 */
package app.pay.ui;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.jaltelin.qmore.module.me.activity.pay.MineCatPayActivity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.UserInfoModel;

public class UserInfoCallback extends HttpCallback {
    public final MineCatPayActivity activity;

    public UserInfoCallback(MineCatPayActivity activity, BaseView view) {
        super(view);
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        activity.closeLoading();
    }

    @Override
    public void onSuccess(Object response) {
        UserInfoEntity userInfoEntity = ((UserInfoModel) response).getData();
        // A response without user data leaves the previous balance text in place.
        if (null != userInfoEntity) {
            activity.tvCatcoin.setText(String.valueOf(userInfoEntity.getCat_coin()));
        }
    }
}
