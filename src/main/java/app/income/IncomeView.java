/*
 * View contract for the income screens: it supplies the paging values IncomeLogPresenter reads
 * before a request and receives the statistics and log results from the callbacks.
 */
package app.income;

import com.pelvelin.base_lib.model.UserRecommenderIncomeLogEntity;
import com.pelvelin.base_lib.model.personal.MechanismLiveIncomeStatisticsModel;

import java.util.List;

import app.ui.BaseView;

public interface IncomeView extends BaseView {

    void showIncomeStatistics(MechanismLiveIncomeStatisticsModel.MechanismLiveIncomeStatisticsEntity model);

    int getPageSize();

    int getCurrentPage();

    void showIncomeLogs(List<UserRecommenderIncomeLogEntity> model);

}
