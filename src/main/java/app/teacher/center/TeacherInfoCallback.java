/*
 * Receives teacher-center master info for BasicInfoForAssistantFragment and hands the first entry
 * of the returned list to the fragment. A null or empty list leaves the fragment untouched, and
 * any later entries are ignored.
 */
package app.teacher.center;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.jaltelin.qmore.module.me.fragment.fenneNex.totur.relatieditem.BasicInfoForAssistantFragment;
import com.pelvelin.base_lib.model.personal.TeacherCenterMasterInfoModel;

import java.util.List;

public class TeacherInfoCallback extends HttpCallback {
    public final BasicInfoForAssistantFragment fragment;

    public TeacherInfoCallback(BasicInfoForAssistantFragment fragment, BaseView view) {
        super(view);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object response) {
        List<TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity> masterInfos = ((TeacherCenterMasterInfoModel)response).getData();
        if ((masterInfos != null) && (masterInfos.size() > 0)) {
            // The entry goes to assignMasterInfo first; whatever getMasterInfo then returns is
            // passed to setMasterInfo, so these two calls must stay in this order.
            BasicInfoForAssistantFragment.assignMasterInfo(this.fragment, masterInfos.get(0));
            BasicInfoForAssistantFragment.setMasterInfo(this.fragment, BasicInfoForAssistantFragment.getMasterInfo(this.fragment));
        }
    }
}
