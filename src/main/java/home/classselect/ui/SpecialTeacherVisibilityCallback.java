/*
 * Shows the activity's special-teacher row when the first entry of the master-info response has
 * is_special set to true. It hides the row with GONE when the flag is false or null.
 */
package home.classselect.ui;

import android.view.View;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.jaltelin.qmore.module.home.activity.classSelect.LiveClassArrangeActivity;
import com.pelvelin.base_lib.model.personal.TeacherCenterMasterInfoModel;

import java.util.List;

/**
 * [特邀名家按钮可见性请求回调]
 */
public class SpecialTeacherVisibilityCallback extends HttpCallback {

    public final LiveClassArrangeActivity activity;

    public SpecialTeacherVisibilityCallback(LiveClassArrangeActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        List<TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity> data = ((TeacherCenterMasterInfoModel) response).getData();

        // A null or empty list leaves the row's visibility as it was, and so does an unbound
        // llIsSpecial below.
        if (data == null || data.size() <= 0) {
            return;
        }
        //特邀名家
        Boolean isSpecial = data.get(0).getIs_special();

        if (activity.llIsSpecial == null) {
            return;
        }
        if (isSpecial != null && isSpecial) {
            activity.llIsSpecial.setVisibility(View.VISIBLE);
        } else {
            activity.llIsSpecial.setVisibility(View.GONE);
        }
    }
}
