/*
 * View contract for mechanism records. It shows live income statistics and log pages, and reports
 * the page number and size that MechanismRecordPresenter reads for log requests.
 */
package app.income;

import app.ui.BaseView;
import com.pelvelin.base_lib.model.UserRecommenderIncomeLogEntity;
import com.pelvelin.base_lib.model.personal.MechanismLiveIncomeStatisticsModel;

import java.util.List;

public interface MechanismRecordView extends BaseView {

    void showMechanismLiveIncome(MechanismLiveIncomeStatisticsModel.MechanismLiveIncomeStatisticsEntity mechanismIncome);

    void showMechanismIncomeLogs(List<UserRecommenderIncomeLogEntity> mechanismIncomeLogs);

    int getCurrentPage();

    int getPageSize();
}
