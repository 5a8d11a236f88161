/*
 * Picks the first mechanism from a master-mechanism response, stores it on the income list
 * fragment, and then requests statistics for its id, so the statistics request depends on this
 * callback succeeding first; a null or empty list ends the chain.
 */
package app.me.mechanism.schedule;

import com.jaltelin.qmore.module.me.fragment.mechanism.MechanismIncomeListFragment;
import com.pelvelin.base_lib.model.personal.MasterMechanismModel;

import java.util.List;

import app.api.HttpCallback;
import app.ui.BaseView;

public class MechanismIncomeMasterCallback extends HttpCallback<MasterMechanismModel> {
    public final MechanismIncomeListFragment fragment;

    public MechanismIncomeMasterCallback(MechanismIncomeListFragment fragment, BaseView owner) {
        super(owner);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(MasterMechanismModel data) {
        List<MasterMechanismModel.MasterMechanismEntity> masterList = data.getData();
        if (null != masterList && masterList.size() > 0) {
            MechanismIncomeListFragment.setMasterMechanismEntity(fragment, masterList.get(0));
            // Reading the id back through the getter ties the statistics request to the entity
            // just stored.
            MechanismIncomeListFragment.requestStatistics(fragment, MechanismIncomeListFragment.getMasterMechanismEntity(fragment).getId());
        }
    }
}
