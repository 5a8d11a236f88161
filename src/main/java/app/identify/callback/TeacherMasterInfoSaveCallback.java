/*
 * Stores the response with setTeacherCenterMasterInfos, which is a different setter from the
 * setTeacherMasterInfos used by the other two teacher callbacks. It then starts the identity list
 * load.
 */
package app.identify.callback;

import com.jaltelin.qmore.module.me.activity.indentifycenter.IdentifyManagerActivity;
import com.pelvelin.base_lib.model.personal.TeacherCenterMasterInfoModel;
import app.api.HttpCallback;
import app.ui.BaseView;

public class TeacherMasterInfoSaveCallback extends HttpCallback {
    public final IdentifyManagerActivity activity;

    public TeacherMasterInfoSaveCallback(IdentifyManagerActivity activity, BaseView iActivityView) {
        super(iActivityView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        TeacherCenterMasterInfoModel info = (TeacherCenterMasterInfoModel) result;
        // The store comes first, so the identity list load runs after the data is in place.
        IdentifyManagerActivity.setTeacherCenterMasterInfos(this.activity, info.getData());
        IdentifyManagerActivity.invokeLoadIdentityList(this.activity);
    }
}
