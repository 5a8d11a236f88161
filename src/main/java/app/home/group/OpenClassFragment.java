package app.home.group;

import com.jaltelin.qmore.R;
import com.mob.tools.utils.DeviceHelper;

import app.base.AppContext;
import app.base.adapter.BaseRecyclerAdapter2;
import app.base.ui.fragment.BaseAdapterFragment;
import app.base.util.user.UserManager;
import app.location.LocationHelper;
import app.master.adapter.SelectedOpenClassesAdapter;
import app.net.ApiClient;
import ui.display.DisplayUtil;

/**
 * The open classes near the user, two to a row. The user's position is taken first; the list
 * loads once the first fix is in (LocationUpdateListener), and after that on each pull.
 */
public class OpenClassFragment extends BaseAdapterFragment<BaseRecyclerAdapter2> {

    public LocationHelper locationHelper;
    /** Set by the first fix, so that later fixes do not reload the list. */
    public boolean locating;

    public static boolean getLocating(OpenClassFragment fragment) {
        return fragment.locating;
    }

    public static boolean setLocating(OpenClassFragment fragment, boolean locating) {
        fragment.locating = locating;
        return locating;
    }

    /** The position is in: locating stops and the list loads. */
    public static void refreshAfterLocate(OpenClassFragment fragment) {
        fragment.stopLocating();
        fragment.triggerAutoRefresh();
    }

    @Override
    public int getSpanCount() {
        return 2;
    }

    @Override
    public int getSpace() {
        return DisplayUtil.dp2px(getContext(), 12);
    }

    @Override
    public BaseRecyclerAdapter2 createAdapter() {
        return new SelectedOpenClassesAdapter(R.layout.item_study_selected_open_classes, getContext(), R.layout.layout_no_data);
    }

    @Override
    public void initData() {
        initAdapter();
        locating = false;
        locationHelper = ((AppContext) DeviceHelper.getApplication()).locationHelper;
        locationHelper.initLocation();
        locationHelper.registerAndStartLocationListener(new LocationUpdateListener(this));
        locationHelper.startLocation();
    }

    public void stopLocating() {
        if (locationHelper != null) {
            locationHelper.stopLocation();
            locationHelper.unregisterLocationListener();
        }
    }

    @Override
    public void doRefresh() {
        ApiClient.getNearbyOpenClasses(UserManager.token, getCurrentPage(), getPageSize(), UserManager.latitude, UserManager.longitude,
                new OpenClassListCallback(this, this));
    }

    @Override
    public void doLoadMore() {
        doRefresh();
    }

    @Override
    public void onDestroyView() {
        stopLocating();
        super.onDestroyView();
    }
}
