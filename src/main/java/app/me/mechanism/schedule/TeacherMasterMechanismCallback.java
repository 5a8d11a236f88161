/*
 * Handles the mechanism-info reply for TeacherMechanismFragment. It stores the first returned
 * entity on the fragment and passes that entity's id to dispatchLoadByType for the next load. A
 * null or empty list stores nothing and starts no further load.
 */
package app.me.mechanism.schedule;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.jaltelin.qmore.module.me.fragment.mechanism.TeacherMechanismFragment;
import com.pelvelin.base_lib.model.personal.MasterMechanismModel;

import java.util.List;

/**
 * 机构信息请求的回调：保存第一条机构信息并按其 id 继续加载。
 */
public class TeacherMasterMechanismCallback extends HttpCallback {

    public final TeacherMechanismFragment fragment;

    public TeacherMasterMechanismCallback(TeacherMechanismFragment fragment, BaseView baseView) {
        super(baseView);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        MasterMechanismModel model = (MasterMechanismModel) data;
        List<MasterMechanismModel.MasterMechanismEntity> list = model.getData();
        if (list != null && list.size() > 0) {
            TeacherMechanismFragment.setMasterEntity(fragment, list.get(0));
            // The id is read back from the stored entity, so it matches list element 0.
            TeacherMechanismFragment.dispatchLoadByType(fragment, TeacherMechanismFragment.getMasterEntity(fragment).getId());
        }
    }
}
