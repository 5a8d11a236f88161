/*
 * Shows private education. The header holds a banner, a hot list and seven category entries, above
 * a single-column list of nearby items loaded by page. addHeader builds the header and sends the
 * banner and hot-list requests. onRefreshData and doLoadMore request nearby pages by the user's
 * coordinates and the pager. onStart and onStop start and stop banner auto-play.
 */
package app.home.list;

import android.view.View;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.banner.BannerModel;
import com.pelvelin.base_lib.ui.widget.banner.OnItemClickListener;
import com.pelvelin.base_lib.ui.widget.banner.XBanner;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;

import app.net.ApiClient;
import app.master.adapter.NearbyPrivateEducationAdapter;
import app.master.adapter.PrivateEducationAdapter;
import app.base.adapter.BaseRecyclerAdapter2;
import app.base.adapter.HeaderAdapter;
import baselib.ui.fragment.BaseRecyclerFragment;
import app.base.util.user.UserManager;

import java.util.List;

public class PrivateEducationFragment extends BaseRecyclerFragment implements OnItemClickListener {

    /**
     * Stays null until addHeader finds it, so onStart and onStop check it first.
     */
    public XBanner banner;
    public RecyclerViewFixed hotRecyclerView;
    /**
     * Not assigned inside this class except through the static setHotAdapter.
     */
    public PrivateEducationAdapter hotAdapter;
    /**
     * The inner list adapter, wrapped by the HeaderAdapter that createAdapter returns; addHeader
     * adds the header to it, so createAdapter must run before addHeader.
     */
    public BaseRecyclerAdapter2 adapter;
    public List<BannerModel.BannerEntity> banners;

    /**
     * These static accessors and setters expose the fields to other classes; each setter returns
     * the value it stored.
     */
    public static List getBanners(PrivateEducationFragment fragment) {
        return fragment.banners;
    }

    public static XBanner getBanner(PrivateEducationFragment fragment) {
        return fragment.banner;
    }

    public static RecyclerViewFixed getHotRecyclerView(PrivateEducationFragment fragment) {
        return fragment.hotRecyclerView;
    }

    public static PrivateEducationAdapter getHotAdapter(PrivateEducationFragment fragment) {
        return fragment.hotAdapter;
    }

    public static BaseRecyclerAdapter2 getAdapter(PrivateEducationFragment fragment) {
        return fragment.adapter;
    }

    public static List setBanners(PrivateEducationFragment fragment, List banners) {
        fragment.banners = banners;
        return banners;
    }

    public static PrivateEducationAdapter setHotAdapter(PrivateEducationFragment fragment, PrivateEducationAdapter hotAdapter) {
        fragment.hotAdapter = hotAdapter;
        return hotAdapter;
    }

    @Override
    public HeaderAdapter createAdapter() {
        // The inner adapter is kept in the field, and the wrapping HeaderAdapter is what the base
        // class receives.
        adapter = new NearbyPrivateEducationAdapter(R.layout.item_private_education_nearby2,getContext());
        return new HeaderAdapter(adapter);
    }

    @Override
    public void doLoadMore() {
        // The arguments are: latitude, longitude, "2", "private_education", the current page and
        // page size as strings, four nulls, and the load-more callback. This fragment is passed
        // twice to that callback.
        ApiClient.getNearbyList(
                UserManager.latitude,
                UserManager.longitude,
                "2",
                "private_education",
                String.valueOf(getLoadPagerManager().currentPage),
                String.valueOf(getLoadPagerManager().pageSize),
                null,
                null,
                null,
                null,
                new PrivateEducationLoadMoreCallback(this, this));
    }

    @Override
    public void onRefreshData() {
        // Same request as doLoadMore but with a refresh callback, so the page sent is whatever
        // currentPage holds when refresh runs.
        ApiClient.getNearbyList(
                UserManager.latitude,
                UserManager.longitude,
                "2",
                "private_education",
                String.valueOf(getLoadPagerManager().currentPage),
                String.valueOf(getLoadPagerManager().pageSize),
                null,
                null,
                null,
                null,
                new PrivateEducationRefreshCallback(this, this));
    }

    @Override
    public void initData() {
        //加载网络数据
        triggerAutoRefresh();
    }

    @Override
    public int getBackgroundColor() {
        return getResources().getColor(R.color.color_88e6e6e6);
    }

    @Override
    public void onItemClick(XBanner banner, Object model, View view, int position) {
        // The tapped banner entity is handed to ApiClient.openBanner with this fragment's context.
        ApiClient.openBanner(getContext(), (BannerModel.BannerEntity) model);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Auto-play follows visibility: it starts in onStart and stops in onStop.
        if (banner != null){
            banner.startAutoPlay();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (banner != null){
            banner.stopAutoPlay();
        }
    }

    @Override
    public int getSpace() {
        return 0;
    }

    @Override
    public int getSpanCount() {
        return 1;
    }

    @Override
    public void addHeader(RecyclerViewFixed recycler, HeaderAdapter adapter) {
        // The header is inflated with no parent, and each of its views is then found by id in
        // layout_private_home.
        View headView = View.inflate(getContext(),
                R.layout.layout_private_home,
                null
        );

        banner = headView.findViewById(R.id.layout_private_home_head_xbanner);
        hotRecyclerView = headView.findViewById(R.id.layout_private_home_head_rv_Hot_private);

        //banner
        if (banner != null){
            banner.loadImage(new BannerImageLoader(this));
            // The banner request is only sent when the banner view exists; its answer goes to
            // BannerLoadCallback.
            ApiClient.getHotList("privete_hot", "1", new BannerLoadCallback(this,null));
        }

        // This hot-list request differs from the paged ones: it has no type, page or size, and
        // passes "hot" as the ninth argument. Its answer goes to PrivateEducationListCallback.
        ApiClient.getNearbyList(UserManager.latitude, UserManager.longitude, null,
                "private_education", null, null, null,
                null, "hot", null,
                new PrivateEducationListCallback(this,this));

        //机构私教
        headView.findViewById(R.id.layout_private_home_head_tv_Mechanism_private).setOnClickListener(new MechanismPrivateClickListener(this));

        //免费私教
        headView.findViewById(R.id.layout_private_home_head_tv_free_private_education).setOnClickListener(new FreePrivateClickListener(this));

        //上门私教
        headView.findViewById(R.id.layout_private_home_head_tv_door_to_door_private).setOnClickListener(new DoorPrivateClickListener(this));

        //在线私教
        headView.findViewById(R.id.layout_private_home_head_tv_Online_private).setOnClickListener(new OnlinePrivateClickListener(this));

        //预约私教
        headView.findViewById(R.id.layout_private_home_head_tv_appointment_private).setOnClickListener(new AppointmentPrivateClickListener(this));

        //成为私教
        headView.findViewById(R.id.layout_private_home_head_tv_settle_private).setOnClickListener(new SettleClickListener(this));

        //私教规则
        headView.findViewById(R.id.layout_private_home_head_tv_private_guidelines).setOnClickListener(new GuidelinesClickListener(this));

        // Each of the seven header entries has already got its own listener holding this fragment.
        // The header goes on the adapter field from createAdapter, not on the HeaderAdapter
        // parameter.
        adapter.addHeaderView(headView);
        return;
    }
}
