/*
 * Opens FriendInformationActivity for the ranking user whose head was tapped, using the owning
 * adapter's context and that user's id. PlatformRevenueAdapter creates one of these for each bound
 * row.
 */
package app.teaching.appointment;

import android.view.View;

import com.jaltelin.qmore.module.im.activity.FriendInformationActivity;
import com.pelvelin.base_lib.model.personal.UserRankingModel;

import app.ui.text.SafeClickListener;

public class UserAvatarClickListener extends SafeClickListener {
    public final PlatformRevenueAdapter adapter;
    public final UserRankingModel.UserRankingEntity.MapBean.UserinfoBean userInfo;

    public UserAvatarClickListener(PlatformRevenueAdapter platformRevenueAdapter, UserRankingModel.UserRankingEntity.MapBean.UserinfoBean userinfoBean) {
        super();
        this.adapter = platformRevenueAdapter;
        this.userInfo = userinfoBean;
    }

    @Override
    public void onSingleClick(View view) {
        // The adapter is kept only to reach its context, and only user_id is read from the stored
        // user info.
        FriendInformationActivity.start(this.adapter.context, this.userInfo.getUser_id());
    }
}
