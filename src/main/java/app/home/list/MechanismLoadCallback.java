/*
 * Handles the first batch of mechanisms for the map. It stores the server list on the presenter,
 * recenters the map, and then either draws markers right away or first tops the list up with
 * nearby points of interest. The target is 20 entries, the same page size the map's first request
 * uses.
 */
package app.home.list;

import com.pelvelin.base_lib.model.base.JsonListResult;
import com.pelvelin.base_lib.model.personal.MasterMechanismModel;
import com.mob.tools.utils.DeviceHelper;

import java.util.ArrayList;

import app.api.HttpCallback;
import app.base.AppContext;
import app.base.util.user.UserManager;
import app.ui.BaseView;
import app.location.LocationHelper;

public class MechanismLoadCallback extends HttpCallback {

    public final MechanismMapPresenter presenter;

    public MechanismLoadCallback(MechanismMapPresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        JsonListResult data = (MasterMechanismModel) response;

        MechanismMapPresenter.setMechanisms(presenter, data.getData());//拿到的数据

        // A null list becomes an empty one, so the size arithmetic below never meets null.
        if (MechanismMapPresenter.getMechanisms(presenter) == null)
            MechanismMapPresenter.setMechanisms(presenter, new ArrayList());

        presenter.centerOnLocation();

        String city = UserManager.city;

        ((AppContext) DeviceHelper.getApplication()).loadingHelper.showProgress();

        // For example, 12 server results lead to a POI query in the user's city for page 1 with 20
        // - 12 = 8 more entries. With 20 or more, markers are drawn at once and no query is made.
        if (MechanismMapPresenter.getMechanisms(presenter) != null && MechanismMapPresenter.getMechanisms(presenter).size() >= 20) {
            MechanismMapPresenter.addMarkers(presenter);
        } else {
            //不足20条时补充查询机构数据
            LocationHelper.queryPois(city, 1, 20 - MechanismMapPresenter.getMechanisms(presenter).size(), new MechanismAppendCallback(this));
        }
    }

}
