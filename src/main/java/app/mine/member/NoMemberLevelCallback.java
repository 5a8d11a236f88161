/*
 * Builds the level pager of NoMemberActivity from a member-level list response. It stores the list
 * and a new view list on the activity, inflates and binds one page per level, then sets a
 * GuidePagerAdapter over those views and selects the first level. NoMemberPageChangeListener later
 * reads the same stored list when the page changes.
 */
package app.mine.member;

import android.view.View;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.member.NoMemberActivity;
import com.pelvelin.base_lib.model.personal.MemberLevelListModel;

import java.util.ArrayList;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.base.adapter.GuidePagerAdapter;

/**
 * describe:NoMemberActivity request for member level list
 */
public class NoMemberLevelCallback extends HttpCallback {

    public final NoMemberActivity activity;

    public NoMemberLevelCallback(NoMemberActivity noMemberActivity, BaseView baseView) {
        super(baseView);
        this.activity = noMemberActivity;
    }

    @Override
    public void onSuccess(Object response) {
        MemberLevelListModel model = (MemberLevelListModel) response;
        NoMemberActivity.setMemberLevelList(activity, model.getData());
        // The view list is set before the checks, so the early return still leaves the activity
        // holding a new list rather than the earlier one.
        NoMemberActivity.setViews(activity, new ArrayList<View>());
        // With a null list or no pager, no pages are built and no level is selected.
        if (NoMemberActivity.getMemberLevelList(activity) == null || activity.wrapContentHeightViewPager == null) {
            return;
        }
        // Pages are built in list order, so page i matches level i; the page listener relies on
        // this.
        for (int i = 0; i < NoMemberActivity.getMemberLevelList(activity).size(); i++) {
            MemberLevelListModel.MemberLevelListEntity member = NoMemberActivity.getMemberLevelList(activity).get(i);
            View view = View.inflate(activity, R.layout.layout_tab_vip_member_info, null);
            // Each page is registered with the pager at its index before it is bound.
            activity.wrapContentHeightViewPager.setViewForPosition(view, i);
            NoMemberActivity.bindMemberView(activity, view, member);
            NoMemberActivity.getViews(activity).add(view);
        }
        activity.wrapContentHeightViewPager.setAdapter(new GuidePagerAdapter(NoMemberActivity.getViews(activity)));
        // The size check keeps an empty response from reaching get(0), so no level is selected
        // then.
        if (NoMemberActivity.getMemberLevelList(activity) != null &&
                NoMemberActivity.getMemberLevelList(activity).size() > 0) {
            NoMemberActivity.setMemberLevel(activity,
                    NoMemberActivity.getMemberLevelList(activity).get(0));
        }
    }
}
