/*
 * Single-column list of nearby offline mechanisms, with a header holding two action images and a
 * banner. The list adapter is wrapped in a HeaderAdapter. The inner adapter and the banner are
 * kept in fields and exposed through static accessors so the callbacks in this package can fill
 * them. Refresh and load-more both query by the user's stored coordinates and the current page,
 * differing only in the callback, and banner auto-play follows the fragment's start and stop.
 */
package app.home.list;

import android.view.View;
import android.view.ViewGroup;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.banner.BannerModel;
import com.pelvelin.base_lib.ui.widget.banner.OnItemClickListener;
import com.pelvelin.base_lib.ui.widget.banner.XBanner;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;

import java.util.List;

import app.net.ApiClient;
import ui.display.DisplayUtil;
import app.base.adapter.BaseRecyclerAdapter2;
import app.base.adapter.HeaderAdapter;
import app.base.fragment.BaseListFragment;
import app.base.util.manager.PageInfo;
import app.base.util.user.UserManager;
import app.master.adapter.NearbyMechanismAdapter;

public class NearbyMechanismFragment extends BaseListFragment implements OnItemClickListener {

    public BaseRecyclerAdapter2 listAdapter;

    public List<BannerModel.BannerEntity> bannerList;

    public XBanner banner;

    public HeaderAdapter headerAdapter;

    /**
     * Static accessors let callbacks reach the fields through a fragment reference; setBannerList
     * returns the list it stored.
     */
    public static BaseRecyclerAdapter2 getListAdapter(NearbyMechanismFragment fragment) {
        return fragment.listAdapter;
    }

    public static List getBannerList(NearbyMechanismFragment fragment) {
        return fragment.bannerList;
    }

    public static XBanner getBanner(NearbyMechanismFragment fragment) {
        return fragment.banner;
    }

    public static List setBannerList(NearbyMechanismFragment fragment, List list) {
        fragment.bannerList = list;
        return list;
    }

    @Override
    public int getSpanCount() {
        return 1;
    }

    @Override
    public int getSpace() {
        // Spacing is 12 dp converted to pixels for the current screen density.
        return DisplayUtil.dp2px(getContext(), 12.0f);
    }

    @Override
    public void onCreateHeader(RecyclerViewFixed recyclerViewFixed, HeaderAdapter headerAdapter) {
        View view = View.inflate(getContext(), R.layout.layout_mechanism_list_head, null);
        view.findViewById(R.id.layout_mechanism_list_head_iv_settle_mechanism)
                .setOnClickListener(new SettleMechanismClickListener(this));
        view.findViewById(R.id.layout_mechanism_list_head_iv_mechanism_guidelines)
                .setOnClickListener(new MechanismGuideClickListener(this));
        // The banner is kept in a field so MechanismBannerCallback, onStart and onStop can reach
        // it; both lifecycle methods check it for null because it is set only once the header is
        // built.
        banner = view.findViewById(R.id.layout_mechanism_list_head_xbanner);
        ViewGroup.LayoutParams bannerParams = banner.getLayoutParams();
        // Banner height is a third of the screen width, e.g. 360 px on a 1080 px wide screen.
        bannerParams.height = DisplayUtil.getScreenWidth(getContext()) / 3;
        if (null != banner) {
            banner.loadImage(new BannerImageLoader3(this));
            // The reply is handled by MechanismBannerCallback, which sets the slides and makes
            // this fragment their click listener.
            ApiClient.queryBanners("mechanism_hot",
                    "1", new MechanismBannerCallback(this, null));
        }
        headerAdapter.addHeaderView(view);
    }

    @Override
    public void initData() {
        triggerAutoRefresh();
    }

    @Override
    public void doRefresh() {
        PageInfo pagerManager = getLoadPagerManager();
        // With no page manager the request is skipped.
        if (null == pagerManager) return;

        // MechanismRefreshCallback receives the page manager along with the reply.
        ApiClient.queryNearbyMechanisms(UserManager.longitude,
                UserManager.latitude,
                2,
                pagerManager.currentPage,
                10,
                "offline_mechanism", null,
                new MechanismRefreshCallback(this, null, pagerManager));
    }

    @Override
    public void doLoadMore() {
        PageInfo pagerManager = getLoadPagerManager();
        if (null == pagerManager) return;

        ApiClient.queryNearbyMechanisms(UserManager.longitude,
                UserManager.latitude,
                2,
                pagerManager.currentPage,
                10,
                "offline_mechanism", null,
                new MechanismLoadMoreCallback(this, null, pagerManager));
    }

    @Override
    public HeaderAdapter createAdapter() {
        // listAdapter gets the rows, and the HeaderAdapter returned here wraps it for display;
        // callbacks add data to the inner one.
        listAdapter = new NearbyMechanismAdapter(R.layout.item_nearby_mechanisms, getContext(), R.layout.layout_no_data);
        headerAdapter = new HeaderAdapter(listAdapter);
        return headerAdapter;
    }

    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        super.onStart();
        if (null != banner) {
            banner.startAutoPlay();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onStop() {
        super.onStop();
        if (null != banner) {
            banner.stopAutoPlay();
        }
    }

    @Override
    public void onItemClick(XBanner xBanner, Object model, View view, int position) {
        // Each banner item is a BannerEntity, as set by MechanismBannerCallback, and opening it is
        // left to ApiClient.
        ApiClient.openBanner(getContext(), (BannerModel.BannerEntity) model);
    }

    @Override
    public int getBackgroundColor() {
        return getResources().getColor(R.color.white);
    }
}
