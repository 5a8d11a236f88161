/*
 * Delivers the private-education list, requested with the user's stored coordinates, to
 * showMasterInfoPage on the presenter's view. It uses the same model type as
 * MasterInfoHomeCallback but a different view method.
 */
package app.master.home.presenter;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.userinteraction.contract.MasterListView;
import com.pelvelin.base_lib.model.study.MasterInfoHomeModel;

import java.util.List;

public class PrivateEducationCallback extends HttpCallback<MasterInfoHomeModel> {

    public final MasterHomePresenter presenter;

    public PrivateEducationCallback(MasterHomePresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(MasterInfoHomeModel homeList) {
        List<MasterInfoHomeModel.MasterInfoHomeEntity> infoList = homeList.getData();
        ((MasterListView) presenter.view).showMasterInfoPage(infoList);
    }
}
