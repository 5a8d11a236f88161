/*
 * Takes the first mechanism in a master-mechanism response, stores it on the history course
 * fragment, and then calls switchType with that entity's id; a null or empty list leaves the
 * fragment unchanged.
 */
package app.me.mechanism.schedule;

import com.jaltelin.qmore.module.me.fragment.mechanism.HistoryCourseMechanismFragment;
import com.pelvelin.base_lib.model.personal.MasterMechanismModel;

import java.util.List;

import app.api.HttpCallback;
import app.ui.BaseView;

public class HistoryCourseMasterCallback extends HttpCallback<MasterMechanismModel> {
    public final HistoryCourseMechanismFragment fragment;

    public HistoryCourseMasterCallback(HistoryCourseMechanismFragment fragment, BaseView owner) {
        super(owner);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(MasterMechanismModel data) {
        List<MasterMechanismModel.MasterMechanismEntity> masterList = data.getData();
        if (null != masterList && masterList.size() > 0) {
            HistoryCourseMechanismFragment.setMasterMechanism(fragment,masterList.get(0));
            // The id is read back through the getter after storing, so switchType sees the entity
            // just set.
            HistoryCourseMechanismFragment.switchType(fragment, HistoryCourseMechanismFragment.getMasterMechanism(fragment).getId());
        }
    }
}
