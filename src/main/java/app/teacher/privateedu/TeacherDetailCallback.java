/*
 * Fills the teacher detail fragment's fixed recycler view from the teacher-info response, showing
 * only the first record through a TeacherInfoAdapter.
 */
package app.teacher.privateedu;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.fragment.userinfo.UserAssistantTeacherDetailBasicInfoFragment;
import com.pelvelin.base_lib.model.personal.TeacherCenterMasterInfoModel;

import java.util.ArrayList;
import java.util.List;

import app.api.HttpCallback;
import app.ui.BaseView;

public class TeacherDetailCallback extends HttpCallback {

    public final UserAssistantTeacherDetailBasicInfoFragment fragment;

    public TeacherDetailCallback(UserAssistantTeacherDetailBasicInfoFragment userAssistantTeacherDetailBasicInfoFragment, BaseView baseView) {
        super(baseView);
        this.fragment = userAssistantTeacherDetailBasicInfoFragment;
    }

    @Override
    public void onSuccess(Object object) {
        List data = ((TeacherCenterMasterInfoModel) object).getData();
        // A null or empty data list leaves the recycler view's adapter unchanged; otherwise the
        // first record is wrapped in a one-item list so the adapter binds exactly one row.
        if (data != null && data.size() > 0) {
            ArrayList firstEntryList = new ArrayList();
            firstEntryList.add(data.get(0));
            this.fragment.recyclerViewFixed.setAdapter(new TeacherInfoAdapter(this, R.layout.layout_userassistant_detail_type, this.fragment.getContext(), firstEntryList));
        }
    }
}
