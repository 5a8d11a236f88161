/*
 * Success handler for the lecturer master-info request. It rebuilds the activity's pager pages
 * from the returned list and installs a fresh card-style adapter on viewPager1. The first entry
 * becomes the master info. One page is inflated from fragment_personal_live_class_room and bound
 * from that entry, and then the lecturer fragment is triggered.
 */
package app.lecturer.ui;

import android.view.View;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.base.lib.ui.widget.pager.transformer.CardPageTransformer;
import app.teaching.appointment.PagerViewAdapter;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.personalinfo.UserLiveClassLecturerDetailActivity;
import com.pelvelin.base_lib.model.personal.TeacherCenterMasterInfoModel;

import java.util.List;

public class LecturerInfoCallback extends HttpCallback {
    public final UserLiveClassLecturerDetailActivity activity;

    public LecturerInfoCallback(UserLiveClassLecturerDetailActivity activity, BaseView view) {
        super(view);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        TeacherCenterMasterInfoModel entity = (TeacherCenterMasterInfoModel) result;
        // Pages are cleared first, so a repeated response replaces the previous pages instead of
        // appending to them.
        activity.views.clear();
        List<TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity> data = entity.getData();
        if (null != data && data.size() > 0) {
            UserLiveClassLecturerDetailActivity.setMasterInfo(activity, data.get(0));

            for (int i = 0; i < 1; i++) {
                View view = View.inflate(activity, R.layout.fragment_personal_live_class_room, null);
                UserLiveClassLecturerDetailActivity.bindLiveInfo(activity, view, data.get(i));

                activity.views.add(view);
            }

            UserLiveClassLecturerDetailActivity.triggerLecturerFragment(activity);
        }

        // This runs even when the list is null or empty, leaving the pager with an adapter over no
        // pages.
        activity.viewPager1.setPageTransformer(true, new CardPageTransformer());
        activity.viewPager1.setAdapter(new PagerViewAdapter(activity.views));
    }
}
