/*
 * Handles one page of offline mechanisms. On success it dismisses the app-wide loading helper and
 * shows the page if it is full. Otherwise it starts a POI search for the user's city and lets
 * MechanismMergeCallback show the page together with those results. onComplete also closes the
 * view's loading state.
 */
package app.master.home.presenter;

import app.api.HttpCallback;
import app.base.AppContext;
import app.ui.BaseView;
import app.location.LocationHelper;
import app.userinteraction.contract.MasterListView;
import app.base.util.user.UserManager;
import com.pelvelin.base_lib.model.personal.MasterMechanismModel;
import com.mob.tools.utils.DeviceHelper;

import java.util.List;

public class MechanismListCallback extends HttpCallback<MasterMechanismModel> {

    public final MasterHomePresenter presenter;

    public MechanismListCallback(MasterHomePresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {
        super.onComplete();
        ((MasterListView) presenter.view).closeLoading();
    }

    @Override
    public void onSuccess(MasterMechanismModel mechanismModels) {
        List<MasterMechanismModel.MasterMechanismEntity> mechanismList = mechanismModels.getData();
        String loc = UserManager.city;

        AppContext appContext = (AppContext) DeviceHelper.getApplication();
        appContext.loadingHelper.dismiss();

        // Example: with a page size of 10, ten or more entries are shown directly. Nine entries,
        // zero entries or a null list go to the search, and the merger treats null as empty.
        if (mechanismList != null
                && mechanismList.size() >= ((MasterListView) presenter.view).getPageSize()) {
            ((MasterListView) presenter.view).showMechanisms(mechanismList);
            return;
        }

        // 不足一页时，追加按地区搜索的结果
        LocationHelper.searchPois(loc, ((MasterListView) presenter.view).getCurrentPage(), ((MasterListView) presenter.view).getPageSize(),
                new MechanismMergeCallback(this, mechanismList));
    }
}
