/*
 * Opens the friend information screen for the user shown in a gift-contribution ranking row, using
 * the owning adapter's context.
 */
package app.teaching.appointment;

import android.view.View;

import com.jaltelin.qmore.module.im.activity.FriendInformationActivity;
import com.pelvelin.base_lib.model.personal.UserRankingModel;

import app.ui.text.SafeClickListener;

public class UserInfoClickListener extends SafeClickListener {
    public final GiftContributionAdapter owner;
    public final UserRankingModel.UserRankingEntity.MapBean.UserinfoBean userInfo;

    public UserInfoClickListener(GiftContributionAdapter owner,
                                 UserRankingModel.UserRankingEntity.MapBean.UserinfoBean userInfo) {
        this.owner = owner;
        this.userInfo = userInfo;
    }

    @Override
    public void onSingleClick(View view) {
        // The user id goes through Integer.valueOf before it is passed as the target user id.
        int groupUserId = Integer.valueOf(userInfo.getUser_id());
        FriendInformationActivity.start(owner.context, groupUserId);
    }
}
