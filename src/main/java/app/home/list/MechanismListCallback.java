/*
 * Tops up a short page of nearby mechanisms with map search results. MechanismRefreshCallback
 * passes the server list as oldItems. onPoiResults puts the search results after it, gives the
 * merged list to the fragment's list adapter, then notifies the fragment's recycler adapter.
 */
package app.home.list;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.base_lib.model.personal.MasterMechanismModel;

import java.util.ArrayList;
import java.util.List;

import app.location.LocationHelper;

public class MechanismListCallback implements LocationHelper.PoiCallback {
    public final MechanismRefreshCallback refreshCallback;
    /**
     * A raw List holding the server page; its items come first in the merged list.
     */
    public final List oldItems;

    public MechanismListCallback(MechanismRefreshCallback refreshCallback, List oldItems) {

        this.refreshCallback = refreshCallback;
        this.oldItems = oldItems;
    }

    @Override
    public void onPoiResults(List<MasterMechanismModel.MasterMechanismEntity> data) {
        List<MasterMechanismModel.MasterMechanismEntity> newData = new ArrayList<>();
        // Example: 3 server items and 5 search results give 8 entries, with the server items at
        // positions 0 to 2.
        newData.addAll(oldItems);
        newData.addAll(data);

        if (NearbyMechanismFragment.getListAdapter(refreshCallback.fragment) != null) {

            // setData runs first, then the recycler adapter is notified.
            NearbyMechanismFragment.getListAdapter(refreshCallback.fragment).setData(newData);

        }
        RecyclerView.Adapter recyclerAdapter = refreshCallback.fragment.adapter;
        if (recyclerAdapter != null) {
            recyclerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDetailUrl(String errMsg) {
    }
}
