/*
 * Shows the current user's course sales records by placing a MechanismOrderFragment in this
 * screen's container under the sell-records title, passing the user's mechanism id and user id as
 * string arguments.
 */
package com.jaltelin.qmore.module.me.activity.mywindow;

import android.os.Bundle;

import app.order.list.MechanismOrderFragment;
import app.base.util.user.UserManager;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import app.common.CommonUtils;

/**
 * desc : 课程销售记录
 */

public class CourseSellRecordActivity extends BaseTitleActivity {
    @Override
    public void initData() {
        MechanismOrderFragment chatFragment = new MechanismOrderFragment();
        Bundle bundle = new Bundle();
        // Both ids are converted to strings, so a numeric id 15 arrives as "15". The user must be
        // logged in.
        bundle.putString("mechanism_id", String.valueOf(UserManager.getLoginResult().getUserInfoEntity().getMechanism_id()));
        bundle.putString("user_id", String.valueOf(UserManager.getLoginResult().getUserInfoEntity().getUser_id()));

        // Arguments are set before the transaction commits so the fragment has them when it is
        // created. replace removes any fragment already in the container.
        chatFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.activity_chat_container, chatFragment)
                .commit();
    }

    @Override
    public void initTitle(CustomerTitle titleView) {
        CommonUtils.setTitleText(this, R.string.Sell_records, titleView);
    }

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_chat;
    }
}
