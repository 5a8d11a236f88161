/*
 * Opens the gift sender's profile. Integer.valueOf throws NumberFormatException at click time if
 * the user id is not numeric.
 */
package app.course.detail;

import android.view.View;

import app.ui.text.SafeClickListener;

import com.jaltelin.qmore.module.im.activity.FriendInformationActivity;
import com.pelvelin.base_lib.model.personal.UserOrderModel.UserOrderEntity.MapBean.UserinfoBean;

public class GiftSenderClickListener extends SafeClickListener {

    public final GiftAdapter adapter;
    public final UserinfoBean userinfo;

    public GiftSenderClickListener(GiftAdapter adapter, UserinfoBean userinfo) {
        this.adapter = adapter;
        this.userinfo = userinfo;
    }

    @Override
    public void onSingleClick(View v) {
        FriendInformationActivity.start(adapter.context, Integer.valueOf(userinfo.getUser_id()));
    }
}
