/*
 * Passes the teacher center master list to TeacherCenterView.showTeacherCenterMasters. The result
 * is cast to TeacherCenterMasterInfoModel but held as its supertype JsonListResult, whose getData
 * supplies the list. The view comes from presenter.view when the reply arrives.
 */
package app.income;

import app.api.HttpCallback;
import app.ui.BaseView;
import com.pelvelin.base_lib.model.base.JsonListResult;
import com.pelvelin.base_lib.model.personal.TeacherCenterMasterInfoModel;

public class TeacherCenterCallback extends HttpCallback {

    public final TeacherCenterPresenter presenter;

    public TeacherCenterCallback(TeacherCenterPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        JsonListResult teacherCenterMasterInfoModel = (TeacherCenterMasterInfoModel) result;
        TeacherCenterView classView = (TeacherCenterView) presenter.view;

        classView.showTeacherCenterMasters(teacherCenterMasterInfoModel.getData());
    }
}
