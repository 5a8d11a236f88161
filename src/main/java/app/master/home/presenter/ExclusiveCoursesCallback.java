/*
 * Turns a successful exclusive-courses reply into a call to showPriceOptions on the presenter's
 * view. The view is read from the presenter, not from the constructor argument, which only goes to
 * HttpCallback.
 */
package app.master.home.presenter;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.userinteraction.contract.MasterListView;
import com.pelvelin.base_lib.model.MasterSetPriceEntity;
import com.pelvelin.base_lib.model.MasterSetPriceModel;

import java.util.List;

public class ExclusiveCoursesCallback extends HttpCallback<MasterSetPriceModel> {

    public final MasterHomePresenter presenter;

    public ExclusiveCoursesCallback(MasterHomePresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(MasterSetPriceModel masterHomeModel) {
        // The list is forwarded unchanged, so a null or empty reply reaches showPriceOptions as it
        // is.
        List<MasterSetPriceEntity> options = masterHomeModel.getData();
        ((MasterListView) presenter.view).showPriceOptions(options);
    }
}
