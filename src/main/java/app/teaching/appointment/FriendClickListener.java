package app.teaching.appointment;

import android.view.View;

import com.jaltelin.qmore.module.im.activity.FriendInformationActivity;
import com.pelvelin.base_lib.model.UserInfoEntity;

/**
 * 好友 点击
 */
public class FriendClickListener implements View.OnClickListener {
    public final UserInfoEntity userInfo;

    public FriendClickListener(GiftHolder giftHolder, UserInfoEntity userInfo) {
        this.owner = giftHolder;
        this.userInfo = userInfo;
    }

    public final GiftHolder owner;

    @Override
    public void onClick(View v) {
        // Opens the friend's profile by user id using the adapter's context. userInfo must be
        // non-null.
        FriendInformationActivity.start(owner.context,userInfo.getUser_id());
    }
}
