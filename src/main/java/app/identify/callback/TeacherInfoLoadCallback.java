/*
 * Stores the teacher master info list from the response on IdentifyManagerActivity, then rebuilds
 * the identity list adapter. The type-3 row tap passes the first entry of this list.
 */
package app.identify.callback;

import com.jaltelin.qmore.module.me.activity.indentifycenter.IdentifyManagerActivity;
import com.pelvelin.base_lib.model.personal.TeacherCenterMasterInfoModel;
import app.api.HttpCallback;
import app.ui.BaseView;

public class TeacherInfoLoadCallback extends HttpCallback {
    public final IdentifyManagerActivity activity;

    public TeacherInfoLoadCallback(IdentifyManagerActivity activity, BaseView iActivityView) {
        super(iActivityView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        TeacherCenterMasterInfoModel info = (TeacherCenterMasterInfoModel) result;
        // Set before invokeInitAdapter, so the redrawn rows use the new data. A null or empty
        // getData is stored as is.
        IdentifyManagerActivity.setTeacherMasterInfos(this.activity, info.getData());
        IdentifyManagerActivity.invokeInitAdapter(this.activity);
    }
}
