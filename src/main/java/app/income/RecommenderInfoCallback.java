/*
 * Shows the first recommender info entry from a MyRecommenderInfoModel result on the presenter's
 * RecommenderView.
 */
package app.income;

import app.api.HttpCallback;
import app.ui.BaseView;
import com.pelvelin.base_lib.model.MyRecommenderInfoModel;

import java.util.List;

public class RecommenderInfoCallback extends HttpCallback {

    public final RecommenderPresenter presenter;

    public RecommenderInfoCallback(RecommenderPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        List<MyRecommenderInfoModel.MyRecommenderInfoEntity> data =
            ((MyRecommenderInfoModel) result).getData();
        // Null or empty data leaves the view untouched, and no empty state is shown.
        if (data == null || data.size() <= 0) {
            return;
        }

        // Entries after the first are ignored.
        MyRecommenderInfoModel.MyRecommenderInfoEntity item = data.get(0);

        RecommenderView v = (RecommenderView) presenter.view;
        v.showRecommenderInfo(item);

    }
}
