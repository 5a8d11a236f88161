/*
 * Completes a short mechanism page. When the location search returns, it joins the earlier server
 * list with the search results and shows the joined list on the presenter's view, reached through
 * the owning MechanismListCallback.
 */
package app.master.home.presenter;

import app.location.LocationHelper;
import app.userinteraction.contract.MasterListView;
import com.pelvelin.base_lib.model.personal.MasterMechanismModel;

import java.util.ArrayList;
import java.util.List;

public class MechanismMergeCallback implements LocationHelper.PoiCallback {
    public final MechanismListCallback owner;
    public final List previousList;

    public MechanismMergeCallback(MechanismListCallback owner, List previousList) {
        this.owner = owner;
        this.previousList = previousList;
    }

    @Override
    public void onPoiResults(List<MasterMechanismModel.MasterMechanismEntity> entityList) {
        // A new list is built so that neither input list is changed; server entries come first and
        // search results follow.
        List<MasterMechanismModel.MasterMechanismEntity> joins = new ArrayList<>();
        if (previousList != null) {
            joins.addAll(previousList);
        }
        joins.addAll(entityList);

        ((MasterListView) owner.presenter.view).showMechanisms(joins);
    }

    @Override
    public void onDetailUrl(String msg) {

    }
}
