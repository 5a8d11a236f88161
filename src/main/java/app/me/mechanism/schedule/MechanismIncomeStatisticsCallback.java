/*
 * Final step of the income screen's chain: the first statistics entry is stored on the fragment
 * and then applied to it. A null or empty list leaves both the stored state and the display
 * untouched.
 */
package app.me.mechanism.schedule;

import com.jaltelin.qmore.module.me.fragment.mechanism.MechanismIncomeListFragment;
import com.pelvelin.base_lib.model.personal.MechanismStatisticsModel;

import java.util.List;

import app.api.HttpCallback;
import app.ui.BaseView;

public class MechanismIncomeStatisticsCallback extends HttpCallback<MechanismStatisticsModel> {
    public final MechanismIncomeListFragment fragment;

    public MechanismIncomeStatisticsCallback(MechanismIncomeListFragment fragment, BaseView owner) {
        super(owner);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(MechanismStatisticsModel data) {
        List<MechanismStatisticsModel.MechanismStatisticsEntity> statisticsEntities = data.getData();
        if (null != statisticsEntities && statisticsEntities.size() > 0) {
            MechanismStatisticsModel.MechanismStatisticsEntity statisticsEntity = statisticsEntities.get(0);
            MechanismIncomeListFragment.setStatisticsEntity(fragment, statisticsEntity);
            // applyStatistics receives the value read back from the fragment, so the display
            // matches the entity just stored.
            MechanismIncomeListFragment.applyStatistics(fragment, MechanismIncomeListFragment.getStatisticsEntity(fragment));
        }
    }
}
