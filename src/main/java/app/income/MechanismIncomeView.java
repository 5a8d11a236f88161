/*
 * View contract for mechanism income. It shows statistics and a page of logs, and supplies the
 * page number and page size that IncomePresenter uses when requesting logs.
 */
package app.income;

import app.ui.BaseView;
import com.pelvelin.base_lib.model.UserRecommenderIncomeLogEntity;
import com.pelvelin.base_lib.model.personal.MechanismLiveIncomeStatisticsModel;

import java.util.List;

public interface MechanismIncomeView extends BaseView {
    void showMechanismIncome(MechanismLiveIncomeStatisticsModel.MechanismLiveIncomeStatisticsEntity mechanismIncome);

    int getCurrentPage();

    int getPageSize();

    void showIncomeLogs(List<UserRecommenderIncomeLogEntity> mechanismIncomeLogs);
}
