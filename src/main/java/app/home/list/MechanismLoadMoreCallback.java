/*
 * Handles a load-more page of nearby mechanisms for NearbyMechanismFragment. A full page is
 * appended to the list directly. A short or missing page triggers a place search for the user's
 * city, and MechanismMergeCallback2 merges those results with the page before appending them. The
 * loading indicator is then closed, and a short page ends paging.
 */
package app.home.list;

import com.pelvelin.base_lib.model.personal.MasterMechanismModel;
import com.mob.tools.utils.DeviceHelper;

import java.util.List;

import app.api.HttpCallback;
import app.base.AppContext;
import app.base.util.manager.PageInfo;
import app.base.util.user.UserManager;
import app.ui.BaseView;
import app.location.LocationHelper;

public class MechanismLoadMoreCallback extends HttpCallback<MasterMechanismModel> {

    public final PageInfo pagerManager;

    public final NearbyMechanismFragment fragment;

    public MechanismLoadMoreCallback(NearbyMechanismFragment nearbyMechanismFragment, BaseView view, PageInfo pageInfo) {
        super(view);
        fragment = nearbyMechanismFragment;
        pagerManager = pageInfo;
    }

    @Override
    public void onSuccess(MasterMechanismModel respObj) {
        List<MasterMechanismModel.MasterMechanismEntity> mechanismEntities = respObj.getData();
        String mechanismTag = UserManager.city;
        ((AppContext) DeviceHelper.getApplication()).locationHelper.stop();
        // Example with pageSize 10: 10 entities are appended here, while 4 entities go through the
        // place search and then end paging below.
        if (null == mechanismEntities || mechanismEntities.size() < pagerManager.pageSize) {
            // Less than a full page: append the location search results to this page
            LocationHelper.searchPoi(mechanismTag, pagerManager.currentPage, pagerManager.pageSize, new MechanismMergeCallback2(this, mechanismEntities));
        } else {
            // Rows go into the inner list adapter, and the fragment's adapter field is then
            // notified to redraw.
            if (null != NearbyMechanismFragment.getListAdapter(fragment))
                NearbyMechanismFragment.getListAdapter(fragment).addData(mechanismEntities);
            if (null != fragment.adapter)
                fragment.adapter.notifyDataSetChanged();
        }
        if (null != pagerManager) {
            fragment.closeLoading();
            if (null == mechanismEntities || mechanismEntities.size() < pagerManager.pageSize) {
                fragment.finishLoadMoreWithNoMoreData();
            }
        }
    }
}
