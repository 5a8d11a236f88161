/*
 * Handles a successful member-info response for MineMemberActivity. It stores the returned entity
 * list on the activity and, if that list has an entry, fills the grade icons, level name and due
 * date from the first entry. Rights are set up afterwards in every case.
 */
package app.mine.member;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.member.MineMemberActivity;
import com.pelvelin.base_lib.model.personal.MineMemberInfoModel;

import app.api.HttpCallback;
import app.ui.BaseView;

/**
 * describe:MineMemberActivity-request for member info
 */
public class MineMemberInfoCallback extends HttpCallback {

    public final MineMemberActivity activity;

    public MineMemberInfoCallback(MineMemberActivity mineMemberActivity, BaseView baseView) {
        super(baseView);
        this.activity = mineMemberActivity;
    }

    @Override
    public void onSuccess(Object response) {
        MineMemberInfoModel model = (MineMemberInfoModel) response;
        MineMemberActivity.setMemberInfoList(activity, model.getData());

        // A null or empty list skips the header, so the icons and texts keep whatever they showed
        // before.
        if (MineMemberActivity.getMemberInfoList(activity) != null && MineMemberActivity.getMemberInfoList(activity).size() > 0) {
            // One level icon is looked up and used for both the head and the member grade images.
            int levelIcon = MineMemberActivity.levelIconOf(activity);
            activity.ivHeadGrade.setImageResource(levelIcon);
            activity.ivMemberGrade.setImageResource(levelIcon);
            activity.tvMemberName.setText(MineMemberActivity.levelNameOf(activity));
            activity.tvDueDate.setText(String.format(activity.getResources().getString(R.string.DueTime_Params),
                    MineMemberActivity.getMemberInfoList(activity).get(0).getEnd_time()));
        }

        // Runs even when the header was skipped, after setMemberInfoList has been called with the
        // new data.
        MineMemberActivity.initRights(activity);
    }
}
