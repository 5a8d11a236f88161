/*
 * View contract for recommender screens. It shows recommender info, income logs and income
 * entries, and supplies the page number and size that RecommenderPresenter reads for both paged
 * loads.
 */
package app.income;

import app.ui.BaseView;
import com.pelvelin.base_lib.model.MyRecommenderInfoModel;
import com.pelvelin.base_lib.model.UserRecommenderIncomeListModel;
import com.pelvelin.base_lib.model.UserRecommenderIncomeLogEntity;

import java.util.List;

public interface RecommenderView extends BaseView {
    void showRecommenderInfo(MyRecommenderInfoModel.MyRecommenderInfoEntity item);

    int getCurrentPage();

    int getPageSize();

    void showRecommenderIncomeLogs(List<UserRecommenderIncomeLogEntity> logs);

    void showRecommenderIncomeList(List<UserRecommenderIncomeListModel.UserRecommenderIncomeEntity> items);

}
