package home.classselect.ui;

import android.view.View;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.jaltelin.qmore.module.home.activity.classSelect.LiveClassArrangeActivity;
import com.pelvelin.base_lib.model.personal.TeacherCenterMasterInfoModel;

import java.util.List;

/**
 * For a teacher picked from the mechanism's teachers: the "special lecturer"
 * row shows only when the teacher is one, and the time pages are reloaded with the teacher's own
 * times, not special.
 */
public class MasterListCallback extends HttpCallback {

    public final LiveClassArrangeActivity activity;

    public MasterListCallback(LiveClassArrangeActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        List<TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity> data = ((TeacherCenterMasterInfoModel) response).getData();
        Boolean isSpecial = data != null && !data.isEmpty() ? data.get(0).getIs_special() : null;
        activity.llIsSpecial.setVisibility(isSpecial != null && isSpecial ? View.VISIBLE : View.GONE);
        activity.setSpecial(false);
    }
}
