/*
 * Turns a member-level list response into the rights list of MineMemberActivity. It reads the
 * member info that MineMemberInfoCallback stores on the activity, so rights appear only if that
 * info is already present. The first info entry picks the matching level, and that level's
 * introduction text becomes the adapter's rows.
 */
package app.mine.member;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.member.MineMemberActivity;
import com.pelvelin.base_lib.model.personal.MemberLevelListModel;
import com.pelvelin.base_lib.model.personal.MineMemberInfoModel;

import java.util.Arrays;
import java.util.List;

import app.api.HttpCallback;
import app.ui.BaseView;

/**
 * describe:MineMemberActivity-request for member level list
 */
public class MineMemberLevelCallback extends HttpCallback {

    public final MineMemberActivity activity;

    public MineMemberLevelCallback(MineMemberActivity mineMemberActivity, BaseView baseView) {
        super(baseView);
        activity = mineMemberActivity;
    }


    @Override
    public void onSuccess(Object response) {

        MemberLevelListModel model = (MemberLevelListModel) response;
        List<MemberLevelListModel.MemberLevelListEntity> list = model.getData();
        // Member info must already hold at least one entry. With a null or empty list no rights
        // are shown.
        List<? extends MineMemberInfoModel.MineMemberInfoEntity> memberInfoList = MineMemberActivity.getMemberInfoList(activity);
        if (memberInfoList == null || memberInfoList.isEmpty()) {
            return;
        }
        MineMemberInfoModel.MineMemberInfoEntity mineMemberInfoEntity = memberInfoList.get(0);
        // findMemberLevel matches the member's first info entry against the returned levels; null
        // means no match.
        MemberLevelListModel.MemberLevelListEntity levelListEntity = MineMemberActivity.findMemberLevel(activity, list, mineMemberInfoEntity);
        // With no matching level, rvRights is given no new adapter.
        if (levelListEntity != null){
            // One row per comma-separated part, e.g. "a,b,c" gives three rows and text with no
            // comma gives one.
            String[] rights = levelListEntity.getIntroduction().split(",");
            List<String> rightsList = Arrays.asList(rights);
            // The adapter keeps this callback so it can reach activity for the icon and name
            // arrays it indexes by row position.
            MineMemberRightsAdapter adapter = new MineMemberRightsAdapter(this, R.layout.item_member_rights,
                    activity, rightsList);
            activity.rvRights.setAdapter(adapter);
        }
    }
}
