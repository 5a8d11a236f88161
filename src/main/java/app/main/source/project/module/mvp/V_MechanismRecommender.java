package app.main.source.project.module.mvp;

import app.ui.BaseView;

import com.pelvelin.base_lib.model.MyRecommenderInfoModel;
import com.pelvelin.base_lib.model.UserRecommenderIncomeListModel;
import com.pelvelin.base_lib.model.UserRecommenderIncomeLogEntity;

import java.util.List;

/**
 * View of the agency (mechanism) referral centre: the recommender's header info, and the income
 * logs and list with the paging values they are asked for.
 */
public interface V_MechanismRecommender extends BaseView {
    void showRecommenderInfo(MyRecommenderInfoModel.MyRecommenderInfoEntity infoEntity);

    int getCurrentPage();

    int getPageSize();

    void showRecommenderIncomeLogs(List<UserRecommenderIncomeLogEntity> logs);

    void showRecommenderIncomeList(List<UserRecommenderIncomeListModel.UserRecommenderIncomeEntity> incomeList);
}
