/*
 * Stores the teacher master info list on IdentifyManagerActivity, then calls
 * invokeLoadTeacherMasterInfo. This response leads to another load rather than straight to a
 * redraw.
 */
package app.identify.callback;

import com.jaltelin.qmore.module.me.activity.indentifycenter.IdentifyManagerActivity;
import com.pelvelin.base_lib.model.personal.TeacherCenterMasterInfoModel;
import app.api.HttpCallback;
import app.ui.BaseView;

public class TeacherMasterInfoLoadCallback extends HttpCallback {
    public final IdentifyManagerActivity activity;

    public TeacherMasterInfoLoadCallback(IdentifyManagerActivity activity, BaseView iActivityView) {
        super(iActivityView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        // The cast is unchecked, and getData is stored whether it is null, empty or full.
        TeacherCenterMasterInfoModel info = (TeacherCenterMasterInfoModel) result;
        IdentifyManagerActivity.setTeacherMasterInfos(this.activity, info.getData());
        // This is called only after a successful reply, so the next load waits on this one.
        IdentifyManagerActivity.invokeLoadTeacherMasterInfo(this.activity);
    }
}
