package app.main.source.project.module.mvp;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.pelvelin.base_lib.model.MyRecommenderInfoModel;

import java.util.List;

/**
 * Shows the first mechanism recommender info entry on the presenter's view; an empty answer leaves
 * the view as it is.
 */
public class MechanismRecommenderInfoObserver extends HttpCallback<MyRecommenderInfoModel> {

    public final P_MechanismRecommender presenter;

    public MechanismRecommenderInfoObserver(P_MechanismRecommender presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(MyRecommenderInfoModel model) {
        List<MyRecommenderInfoModel.MyRecommenderInfoEntity> data = model.getData();
        if (data == null || data.isEmpty() || presenter.view == null) {
            return;
        }
        presenter.view.showRecommenderInfo(data.get(0));
    }
}
