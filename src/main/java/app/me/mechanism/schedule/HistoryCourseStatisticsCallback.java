/*
 * Shows statistics on the history course fragment from the first entry of a statistics response; a
 * null or empty list shows nothing and leaves the fragment as it was. Any further entries in the
 * list are ignored.
 */
package app.me.mechanism.schedule;

import com.jaltelin.qmore.module.me.fragment.mechanism.HistoryCourseMechanismFragment;
import com.pelvelin.base_lib.model.personal.MechanismStatisticsModel;

import java.util.List;

import app.api.HttpCallback;
import app.ui.BaseView;

public class HistoryCourseStatisticsCallback extends HttpCallback<MechanismStatisticsModel> {
    public final HistoryCourseMechanismFragment fragment;

    public HistoryCourseStatisticsCallback(HistoryCourseMechanismFragment fragment, BaseView owner) {
        super(owner);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(MechanismStatisticsModel data) {
        List<MechanismStatisticsModel.MechanismStatisticsEntity> statisticsEntities = data.getData();
        if (null != statisticsEntities && statisticsEntities.size() > 0) {
            MechanismStatisticsModel.MechanismStatisticsEntity statisticsEntity = statisticsEntities.get(0);
            // Display goes through the fragment's static showStatistics, which gets the entity
            // directly rather than having it stored first.
            HistoryCourseMechanismFragment.showStatistics(fragment, statisticsEntity);
        }
    }
}
