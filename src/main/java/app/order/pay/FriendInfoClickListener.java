/*
 * Opens the friend information screen for the user shown in an order row's mechanism header, as
 * bound by MineOrderAdapter.
 */
package app.order.pay;

import android.view.View;

import app.ui.text.SafeClickListener;

import com.jaltelin.qmore.module.im.activity.FriendInformationActivity;
import com.pelvelin.base_lib.model.UserInfoEntity;

public class FriendInfoClickListener extends SafeClickListener {

    public final MineOrderAdapter adapter;
    public final UserInfoEntity userInfo;

    public FriendInfoClickListener(MineOrderAdapter mineOrderAdapter, UserInfoEntity userInfoEntity) {
        this.adapter = mineOrderAdapter;
        userInfo = userInfoEntity;
    }

    @Override
    public void onSingleClick(View v) {
        // A row bound with no user info makes the click do nothing; otherwise the user id goes
        // through Integer.valueOf before the launch.
        if(userInfo != null){
            FriendInformationActivity.start(adapter.context,Integer.valueOf(userInfo.getUser_id()));
        }
    }
}
