/*
 * Tapping a ranking row asks the owning GiftContributionAdapter to show its send-gift dialog for
 * that row's user, always passing 0 as the second argument.
 */
package app.teaching.appointment;

import android.view.View;

import com.pelvelin.base_lib.model.personal.UserRankingModel;

public class UserRankingClickListener implements View.OnClickListener {
    public final GiftContributionAdapter owner;
    public final UserRankingModel.UserRankingEntity.MapBean.UserinfoBean userInfo;

    public UserRankingClickListener(GiftContributionAdapter owner,
                                    UserRankingModel.UserRankingEntity.MapBean.UserinfoBean userInfo) {
        this.owner = owner;
        this.userInfo = userInfo;
    }

    @Override
    public void onClick(View view) {
        owner.showSendGiftDialog(userInfo, 0);
    }
}
