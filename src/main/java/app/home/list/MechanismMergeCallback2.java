/*
 * Receives place-search results for MechanismLoadMoreCallback and appends them, followed by the
 * server entities held from that page, to NearbyMechanismFragment's list in one batch.
 */
package app.home.list;

import java.util.ArrayList;
import java.util.List;

import app.location.LocationHelper;

public class MechanismMergeCallback2 implements LocationHelper.PoiCallback {

    public final MechanismLoadMoreCallback owner;

    public final List extraMechanisms;

    public MechanismMergeCallback2(MechanismLoadMoreCallback mechanismLoadMoreCallback, List list) {
        owner = mechanismLoadMoreCallback;
        extraMechanisms = list;
    }

    @Override
    public void onPoiResults(List list) {
        // A new list keeps the search results first and the held server entities after them,
        // without touching either source list.
        List arrayList = new ArrayList();
        arrayList.addAll(list);
        arrayList.addAll(extraMechanisms);
        if (null != NearbyMechanismFragment.getListAdapter(owner.fragment))
            NearbyMechanismFragment.getListAdapter(owner.fragment).addData(arrayList);
        if (null != owner.fragment.adapter)
            owner.fragment.adapter.notifyDataSetChanged();
    }

    @Override
    public void onDetailUrl(String error) {
    }
}
