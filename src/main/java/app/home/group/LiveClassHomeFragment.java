/*
 * Shows the open-class home page as a two-column refreshing list whose header holds a banner and
 * four age-group entries. initView wires the shared refresh layout, list, back-to-top area and
 * floating button, and addHeader inflates the header, hooks its clicks and starts the
 * "live_banner" request whose entities are shown through showBanners. refresh and doLoadMore both
 * ask the presenter for "open_class" appointments in the user's current language. showAppointments
 * then replaces or appends rows depending on the current page, and closes refresh or load-more
 * with no more data when a page comes back short. A LiveClassEvent on the event bus reloads the
 * page through initData.
 */
package app.home.group;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.net.ApiClient;
import ui.display.DisplayUtil;

import app.base.adapter.HeaderAdapter;
import app.base.ui.fragment.BackTopClickListener;
import app.base.ui.fragment.BaseRefreshFragment;
import app.base.ui.fragment.LoadMoreListener;
import app.base.ui.fragment.RefreshListener;
import app.base.ui.fragment.ScrollToTopListener;
import app.base.lib.ui.widget.banner.transformer.BannerPageTransformer;
import app.base.lib.util.ClickUtils;
import app.base.util.manager.PageInfo;
import app.base.util.user.UserManager;
import app.chat.member.MasterAppointmentAdapter;
import app.classlist.request.BannerCallback;
import app.classlist.request.MasterAppointmentModel2;
import app.classlist.request.MasterAppointmentPresenter;
import app.classlist.request.MasterAppointmentView;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.agegrade.AdultActivity;
import com.jaltelin.qmore.module.home.activity.agegrade.ChildHoodActivity;
import com.jaltelin.qmore.module.home.activity.agegrade.TeenagersActivity;
import com.jaltelin.qmore.module.home.activity.agegrade.UniversityStudentActivity;
import com.pelvelin.base_lib.db.LanguageEntity;
import com.pelvelin.base_lib.model.banner.BannerModel;
import com.pelvelin.base_lib.model.event.LiveClassEvent;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;
import com.pelvelin.base_lib.ui.widget.DragFloatActionButton;
import com.pelvelin.base_lib.ui.widget.banner.OnItemClickListener;
import com.pelvelin.base_lib.ui.widget.banner.XBanner;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.pelvelin.base_lib.ui.widget.title.CommonTitle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class LiveClassHomeFragment extends BaseRefreshFragment<MasterAppointmentPresenter> implements
        View.OnClickListener, MasterAppointmentView, OnItemClickListener {
    /**
     * Language code read from UserManager before every load; it is null when no language is set
     * and is passed on to the presenter as is.
     */
    public String languageCode;
    /**
     * Header banner; it stays null until addHeader runs with a non-null header adapter, and every
     * use checks for null.
     */
    public XBanner banner;
    /**
     * Inner adapter holding the appointment rows, created in createAdapter and wrapped by
     * headerAdapter, which adds the header view and the empty state.
     */
    public MasterAppointmentAdapter classAdapter;
    public HeaderAdapter headerAdapter;

    @Override
    public void retry() {
        initData();
    }

    @Override
    public void initData() {
        // Both retry and the LiveClassEvent handler end up here, so all reloads go through
        // triggerAutoRefresh.
        triggerAutoRefresh();
    }

    @Subscribe
    public void refreshHome(final LiveClassEvent event) {
        initData();
    }

    @Override
    public void initView() {
        // A new PageInfo replaces any paging state from an earlier view; getCurrentPage and
        // getPageSize read currentPage and pageSize from it.
        loadPagerManager = new PageInfo();
        titleBar = (CommonTitle) mContainer.findViewById(com.pelvelin.base_lib.R.id.fm_layout_refresh_titleBar);
        topBackground = (FrameLayout) mContainer.findViewById(com.pelvelin.base_lib.R.id.fm_layout_refresh_fl_top_bg);
        refreshLayout = (SmartRefreshLayout) mContainer.findViewById(com.pelvelin.base_lib.R.id.fm_layout_refresh_refresh);
        recyclerView = (RecyclerViewFixed) mContainer.findViewById(com.pelvelin.base_lib.R.id.fm_layout_refresh_rv);
        dragFloatActionButton = (DragFloatActionButton) mContainer.findViewById(com.pelvelin.base_lib.R.id.fm_layout_refresh_dragFloatActionBtn);
        backTopLayout = (FrameLayout) mContainer.findViewById(com.pelvelin.base_lib.R.id.fm_layout_refresh_fl_back_top);
        // The six views are looked up by base library ids, so the container layout must contain
        // each of them or the calls from here on fail.
        refreshLayout.setEnableLoadMore(enableLoadMore());
        refreshLayout.setEnableRefresh(enableRefresh());
        refreshLayout.setEnableAutoLoadMore(enableAutoLoadMore());
        refreshLayout.setOnRefreshListener(new RefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new LoadMoreListener(this));
        backTopLayout.setOnClickListener(new BackTopClickListener(this));
        // One span count of 2 feeds both the grid setup and the item decoration, so columns and
        // spacing stay in step.
        int spanCount = getSpanCount();
        vertical(spanCount);
        setItemDecoration(spanCount, getSpace(), getEdgeFlags());
        setDragFloatActionButton(dragFloatActionButton);
        // isBackToTopEnabled returns true here, so the scroll-to-top listener is always installed.
        if (isBackToTopEnabled()) {
            recyclerView.setOnScrollToTopListener(new ScrollToTopListener(this));
        }
        refreshLayout.setBackgroundColor(getBackgroundColor());
        initTitle(titleBar);
        // getTitleBarHeight returns 49 dp converted to pixels, which is compared with 1 here and
        // then added to the status bar height.
        if (getTitleBarHeight() != 1) {
            // the top background spans the title bar and the status bar
            ViewGroup.LayoutParams layoutParams = topBackground.getLayoutParams();
            int statusBarHeight = DisplayUtil.getStatusBarHeight();
            layoutParams.height = getTitleBarHeight() + statusBarHeight;
        }
        getSmartRefreshLayout().setBackgroundColor(getResources().getColor(R.color.color_88e6e6e6));
    }

    @Override
    public void onClick(View v) {
        // When ClickUtils reports a fast click on this view, the click is dropped before any
        // screen is opened.
        if (ClickUtils.isFastClick(v)) {
            return;
        }
        // Each of the four header entries opens its age-group screen; any other id falls through
        // with no action.
        switch (v.getId()) {
            case R.id.class_list_tv_ertong:
                startActivity(ChildHoodActivity.class);
                break;
            case R.id.class_list_tv_shaonian:
                startActivity(TeenagersActivity.class);
                break;
            case R.id.class_list_tv_daxuesheng:
                startActivity(UniversityStudentActivity.class);
                break;
            case R.id.class_list_tv_chengnianren:
                startActivity(AdultActivity.class);
                break;
        }
    }

    @Override
    public void addHeader(RecyclerViewFixed recycler, HeaderAdapter headerAdapter) {
        // Without a header adapter nothing is inflated, so banner stays null and no banner request
        // is made.
        if (headerAdapter != null) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_home_head, recycler, false);
            banner = view.findViewById(R.id.xbanner);
            view.findViewById(R.id.class_list_tv_ertong).setOnClickListener(this);
            view.findViewById(R.id.class_list_tv_shaonian).setOnClickListener(this);
            view.findViewById(R.id.class_list_tv_daxuesheng).setOnClickListener(this);
            view.findViewById(R.id.class_list_tv_chengnianren).setOnClickListener(this);
            if (banner != null) {
                banner.loadImage(new BannerImageLoader(this));
                MasterAppointmentPresenter presenter = getPresenter();
                // The banner request starts only while the presenter has a view attached; the
                // callback is added to the presenter's subscriptions alongside its other requests.
                if (presenter.isViewAttached()) {
                    BannerCallback callback = new BannerCallback(presenter, null);
                    ((MasterAppointmentModel2) presenter.model).fetchClassList("live_banner", callback);
                    presenter.subscriptions.add(callback);
                }
            }
            // The header is added only after its click listeners and banner are set up.
            headerAdapter.addHeaderView(view);
        }
    }

    @Override
    public boolean isBackToTopEnabled() {
        return true;
    }

    @Override
    public int getSpanCount() {
        return 2;
    }

    @Override
    public int getSpace() {
        return DisplayUtil.dp2px(getContext(), 8.0F);
    }

    @Override
    public int getEdgeFlags() {
        // Edge flag 1 is the normal decoration; showAppointments switches to 2 only for an empty
        // first page.
        return 1;
    }

    @Override
    public HeaderAdapter createAdapter() {
        // The adapter starts with an empty list; rows arrive through setData or addData in
        // showAppointments.
        classAdapter = new MasterAppointmentAdapter(R.layout.fragment_cross_border_chat_group_item1, getContext(), new ArrayList<MasterAppointmentEntity>());
        headerAdapter = new HeaderAdapter(classAdapter);
        return headerAdapter;
    }

    @Override
    public void refresh() {
        // Old rows are cleared before the request so stale items are gone while the first page
        // loads; the null check covers a refresh before createAdapter has run.
        if (classAdapter != null) {
            classAdapter.clear();
        }
        LanguageEntity language = UserManager.getLanguage();
        if (language != null) {
            languageCode = language.getCode();
        } else {
            languageCode = null;
        }
        // refresh and doLoadMore send identical arguments; no page number is passed from here.
        getPresenter().loadAppointments("open_class", languageCode, null,
                null, null);
    }

    @Override
    public void doLoadMore() {
        LanguageEntity language = UserManager.getLanguage();
        if (language != null) {
            languageCode = language.getCode();
        } else {
            languageCode = null;
        }
        getPresenter().loadAppointments("open_class", languageCode, null,
                null, null);
    }

    @Override
    public void showBanners(List<BannerModel.BannerEntity> entities) {
        if (banner != null) {
            // Autoplay is turned on only for two or more banners, so a single banner stays still.
            banner.setAutoPlayAble(entities.size() > 1);
            banner.setBannerData(entities);
            banner.setCustomPageTransformer(new BannerPageTransformer());
            banner.setOnItemClickListener(this);
        }
    }

    @Override
    public void onItemClick(XBanner banner, Object model, View view, int position) {
        // A banner click casts the page model to a BannerEntity and hands it to
        // ApiClient.openBanner with this fragment's context.
        ApiClient.openBanner(getContext(), (BannerModel.BannerEntity) model);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Autoplay runs only between onStart and onStop; the null check covers a start before the
        // header was built.
        if (banner != null) {
            banner.startAutoPlay();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (banner != null) {
            banner.stopAutoPlay();
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setDragFloatActionButton(DragFloatActionButton dragFloatActionButton) {
        // The button is shown 50 dp above the bottom with the class-create icon, and it opens
        // class arrangement through CreateClassClickListener.
        dragFloatActionButton.setVisibility(View.VISIBLE);
        dragFloatActionButton.setMarginBottom(DisplayUtil.dp2px(getContext(), 50.0F));
        dragFloatActionButton.setImageResource(R.mipmap.class_create_icon);
        dragFloatActionButton.setOnClickListener(new CreateClassClickListener(this));
    }

    @Override
    public void showAppointments(List<MasterAppointmentEntity> list) {
        // On page one the adapter is reinitialised, and the empty state and decoration depend on
        // whether rows arrived: a null or empty list shows the empty view with edge flag 2.
        if (getCurrentPage() == 1) {
            initAdapter();
            if (list == null || list.size() == 0) {
                if (headerAdapter != null) {
                    headerAdapter.setShowEmpty(true);
                }
                setItemDecoration(getSpanCount(), getSpace(), 2);
            } else {
                if (headerAdapter != null) {
                    headerAdapter.setShowEmpty(false);
                }
                setItemDecoration(getSpanCount(), getSpace(), getEdgeFlags());
            }
        } else {
            if (headerAdapter != null) {
                headerAdapter.setShowEmpty(false);
            }
            setItemDecoration(getSpanCount(), getSpace(), getEdgeFlags());
        }
        if (classAdapter != null) {
            if (getCurrentPage() == 1) {
                // Page one replaces the rows and later pages append, and then the base class's
                // adapter is notified.
                classAdapter.setData(list);
            } else {
                classAdapter.addData(list);
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            // A short page ends paging: with a pageSize of 10, a page of 7 rows or a null list
            // marks no more data. The refresh is closed on page one, and load-more on later pages.
            if (list == null || list.size() < getLoadPagerManager().pageSize) {
                if (getCurrentPage() == 1) {
                    finishRefreshWithNoMoreData();
                } else {
                    finishLoadMoreWithNoMoreData();
                }
            }
        }
    }

    @Override
    public int getCurrentPage() {
        return getLoadPagerManager().currentPage;
    }

    @Override
    public int getPageSize() {
        return getLoadPagerManager().pageSize;
    }

    @Override
    public MasterAppointmentPresenter createPresenter() {
        return new MasterAppointmentPresenter();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int getTitleBarHeight() {
        // Title bar height of 49 dp in pixels, which initView uses when sizing the top background.
        return DisplayUtil.dp2px(getContext(), 49.0F);
    }
}
