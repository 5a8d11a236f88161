/*
 * Takes the teacher-info reply and turns its first entry into JSON. It then sets two static fields
 * on the settle screen and opens that screen with the JSON under key_master_info, starting it from
 * the fragment behind the click listener.
 */
package app.home.list;

import com.jaltelin.qmore.module.me.activity.indentifycenter.SettlePrivateAssistantTeacherActivity;
import com.pelvelin.base_lib.model.personal.TeacherCenterMasterInfoModel;

import java.util.List;

import app.api.HttpCallback;
import app.base.util.JsonUtils;
import app.common.CommonUtils;
import app.ui.BaseView;

public class TeacherInfoCallback extends HttpCallback {

    public final SettleClickListener clickListener;

    public TeacherInfoCallback(SettleClickListener clickListener, BaseView baseView) {
        super(baseView);
        this.clickListener = clickListener;
    }

    @Override
    public void onSuccess(Object result) {
        TeacherCenterMasterInfoModel model = (TeacherCenterMasterInfoModel) result;
        List<TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity> data = model.getData();

        String bundleInfo = "";
        // A null or empty list gives JSON for null, so the screen still opens, just without
        // existing info.
        if (data == null || data.size() <= 0) {
            bundleInfo = JsonUtils.toJson(null);
        } else {
            // Only the first entry is used, and any others are ignored.
            TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity masterInfo = data.get(0);
            bundleInfo = JsonUtils.toJson(masterInfo);
        }
        // Both static fields are set before the launch call, so they already hold these values
        // when the settle screen is started.
        SettlePrivateAssistantTeacherActivity.modifyMode = false;
        SettlePrivateAssistantTeacherActivity.userId = CommonUtils.getUserIdString();
        clickListener.fragment.startActivity(SettlePrivateAssistantTeacherActivity.class, "key_master_info", bundleInfo);
    }

}
