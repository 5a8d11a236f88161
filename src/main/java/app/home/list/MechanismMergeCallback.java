/*
 * Completes a short page in the nearby mechanism list. It joins the server entries captured when
 * the request was made with the POI results into a new list, then appends that list to the list
 * view's adapter in one call.
 */
package app.home.list;

import app.base.adapter.BaseRecyclerAdapter2;
import app.location.LocationHelper;

import com.pelvelin.base_lib.model.personal.MasterMechanismModel;

import java.util.ArrayList;
import java.util.List;

public class MechanismMergeCallback implements LocationHelper.PoiCallback {

    public final MechanismPageCallback loader;
    public final List mechanisms;

    public MechanismMergeCallback(MechanismPageCallback loader, List mechanisms) {
        this.loader = loader;
        this.mechanisms = mechanisms;
    }

    @Override
    public void onPoiResults(List<MasterMechanismModel.MasterMechanismEntity> dataList) {
        List list = new ArrayList();
        //mechanisms   网络请求下来的数据
        if (mechanisms != null) {
            list.addAll(mechanisms);
        }
        list.addAll(dataList);
        // If the adapter has not been created yet, nothing is added.
        if (loader.listView.adapter != null) {
            ((BaseRecyclerAdapter2) loader.listView.adapter).addData(list);
        }
    }

    @Override
    public void onDetailUrl(String message) {
    }

}
