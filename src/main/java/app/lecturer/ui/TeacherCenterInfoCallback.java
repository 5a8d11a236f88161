/*
 * Takes the teacher-centre info response and, when it holds at least one entry, stores the first
 * entry on the detail activity, then binds its data and builds the tabs.
 */
package app.lecturer.ui;

import com.jaltelin.qmore.module.me.activity.personalinfo.UserPrivateEducationDetailActivity;
import com.pelvelin.base_lib.model.personal.TeacherCenterMasterInfoModel;

import java.util.List;

import app.api.HttpCallback;
import app.ui.BaseView;

public class TeacherCenterInfoCallback extends HttpCallback {
    public final UserPrivateEducationDetailActivity activity;

    public TeacherCenterInfoCallback(UserPrivateEducationDetailActivity activity, BaseView view) {
        super(view);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        TeacherCenterMasterInfoModel model = (TeacherCenterMasterInfoModel) result;
        List<TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity> infoEntities = model.getData();
        // A null or empty list leaves the screen as it was; any entries after the first are
        // ignored.
        if (infoEntities != null && infoEntities.size() > 0) {
            UserPrivateEducationDetailActivity.setTeacherInfo(this.activity, infoEntities.get(0));
            // bindData and setupTabs run after setTeacherInfo, so both work from the new entry.
            UserPrivateEducationDetailActivity.bindData(this.activity);
            UserPrivateEducationDetailActivity.setupTabs(this.activity);
        }
    }
}
