/*
 * Hands the master-info list from a successful home-page request straight to showMasterInfos on
 * the presenter's view, which it casts to MasterListView, with no filtering or empty check.
 */
package app.master.home.presenter;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.userinteraction.contract.MasterListView;
import com.pelvelin.base_lib.model.study.MasterInfoHomeModel;

import java.util.List;

public class MasterInfoHomeCallback extends HttpCallback<MasterInfoHomeModel> {

    public final MasterHomePresenter presenter;

    public MasterInfoHomeCallback(MasterHomePresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(MasterInfoHomeModel masterInfoModels) {
        List<MasterInfoHomeModel.MasterInfoHomeEntity> infoList = masterInfoModels.getData();
        ((MasterListView) presenter.view).showMasterInfos(infoList);
    }
}
