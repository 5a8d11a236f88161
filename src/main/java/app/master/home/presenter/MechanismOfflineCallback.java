/*
 * Passes the offline-mechanism price list from a successful reply to showSetPriceDetails on the
 * presenter's view, cast to MasterListView.
 */
package app.master.home.presenter;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.userinteraction.contract.MasterListView;
import com.pelvelin.base_lib.model.MasterSetPriceEntity;
import com.pelvelin.base_lib.model.MasterSetPriceModel;

import java.util.List;

public class MechanismOfflineCallback extends HttpCallback<MasterSetPriceModel> {

    public final MasterHomePresenter presenter;

    public MechanismOfflineCallback(MasterHomePresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(MasterSetPriceModel mechanismOfflineEntityModel) {
        // The list goes to the view unchanged, so a null or empty reply reaches
        // showSetPriceDetails as it is.
        List<MasterSetPriceEntity> details = mechanismOfflineEntityModel.getData();
        ((MasterListView) presenter.view).showSetPriceDetails(details);
    }
}
