/*
 * Shows the recordings list requested by loadRecordings: the price entries from a successful reply
 * go to showSetPriceList on the presenter's view, cast to MasterListView.
 */
package app.master.home.presenter;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.userinteraction.contract.MasterListView;
import com.pelvelin.base_lib.model.MasterSetPriceEntity;
import com.pelvelin.base_lib.model.MasterSetPriceModel;

import java.util.List;

public class RecordingCallback extends HttpCallback<MasterSetPriceModel> {

    public final MasterHomePresenter presenter;

    public RecordingCallback(MasterHomePresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(MasterSetPriceModel priceModel) {
        // No null or empty check is made before the list reaches the view.
        List<MasterSetPriceEntity> priceList = priceModel.getData();
        ((MasterListView) presenter.view).showSetPriceList(priceList);
    }
}
