/*
 * Handles the mechanism-info reply for CoursesOnSaleFragment. It stores the first returned entity
 * on the fragment, then starts course loading from that entity's id. This calls loadCoursesByUrlOf
 * first and then loadCoursesOf with false. A null or empty list leaves the fragment unchanged and
 * loads nothing.
 */
package app.me.mechanism.schedule;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.jaltelin.qmore.module.me.fragment.mechanism.CoursesOnSaleFragment;
import com.pelvelin.base_lib.model.personal.MasterMechanismModel;

import java.util.List;

/**
 * 机构信息请求的回调：保存第一条机构信息并加载其在售课程。
 */
public class CoursesOnSaleMasterMechanismCallback extends HttpCallback {

    public final CoursesOnSaleFragment fragment;

    public CoursesOnSaleMasterMechanismCallback(CoursesOnSaleFragment fragment, BaseView baseView) {
        super(baseView);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        MasterMechanismModel model = (MasterMechanismModel) data;
        List<MasterMechanismModel.MasterMechanismEntity> list = model.getData();
        if (list != null && list.size() > 0) {
            CoursesOnSaleFragment.setMasterMechanism(fragment, list.get(0));
            // The id is read back through the getter right after the setter, so it belongs to list
            // element 0.
            CoursesOnSaleFragment.loadCoursesByUrlOf(fragment,
                    CoursesOnSaleFragment.getMasterMechanism(fragment).getId());
            CoursesOnSaleFragment.loadCoursesOf(fragment, false);
        }
    }
}
