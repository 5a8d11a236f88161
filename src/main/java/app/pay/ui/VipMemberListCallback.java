/*
 * Handles the membership-level response. It stores the levels on the activity, then selects level
 * index 0, then populates the tabs, in that order. This way the tab setup runs after a level has
 * already been chosen.
 */
package app.pay.ui;

import app.api.HttpCallback;
import app.ui.BaseView;
import com.jaltelin.qmore.module.me.activity.pay.VipMemberPayActivity;
import com.pelvelin.base_lib.model.personal.MemberLevelListModel;

/**
 * VIP会员回调
 */
public class VipMemberListCallback extends HttpCallback {

    public final VipMemberPayActivity activity;

    public VipMemberListCallback(VipMemberPayActivity activity, BaseView view) {
        super(view);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object model) {
        MemberLevelListModel memberLevelListModel = (MemberLevelListModel)model;
        VipMemberPayActivity.setMemberLevels(activity, memberLevelListModel.getData());
        VipMemberPayActivity.selectLevel(activity, 0);
        VipMemberPayActivity.populateTabsFor(activity);
    }
}
