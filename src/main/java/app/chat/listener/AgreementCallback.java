/*
 * Decides from the membership lookup whether the profile screen shows its tabs. When the viewed
 * user is the logged-in user, the tabs are set up whatever the response holds. Otherwise a
 * non-empty member info list sets up the tabs, and a null or empty list shows the no-member state.
 */
package app.chat.listener;

import com.jaltelin.qmore.module.im.activity.FriendInformationActivity;
import com.pelvelin.base_lib.model.personal.MineMemberInfoModel;

import java.util.List;

import app.api.HttpCallback;
import app.ui.BaseView;

/**
 * 包月检测回调
 */
public class AgreementCallback extends HttpCallback {
    public final FriendInformationActivity activity;

    public AgreementCallback(FriendInformationActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        List<MineMemberInfoModel.MineMemberInfoEntity> entities = ((MineMemberInfoModel) o).getData();
        // The own-profile check compares the viewed user ID with the logged-in user's ID as ints.
        if (FriendInformationActivity.getUserId(activity).intValue() == FriendInformationActivity.getLoginResult(activity).getUserInfoEntity().getUser_id()) {
            FriendInformationActivity.setupTabs(activity);
        } else {
            if (entities != null && entities.size() > 0) {
                FriendInformationActivity.setupTabs(activity);
            } else {
                FriendInformationActivity.showNoMemberState(activity);
            }
        }
    }
}
