/*
 * Shows live open classes in a paged list whose adapter, LiveAppointmentAdapter, owns per-item
 * players. doRefresh and doLoadMore request "open_class" classes for the user's language and,
 * unless the "is_language" argument was set, the stored latitude and longitude. showAppointments
 * rebuilds the adapter on page one and appends on later pages. While the fragment is resumed, a
 * RefreshThread sends each of the adapter's head views to the main-thread AnimationHandler every
 * 1.5 s so they pulse. Pausing pauses playback and stops that thread, and destroying the view
 * releases the players.
 */
package app.home.group;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.base.ui.fragment.BasePagerFragment;
import app.base.ui.fragment.LoadMoreListener;
import app.base.ui.fragment.RefreshListener;
import app.base.util.manager.PageInfo;
import app.base.util.user.UserManager;
import app.chat.member.LiveAppointmentAdapter;
import app.classlist.request.TeacherClassListPresenter;
import app.classlist.request.TeacherClassListView;

import com.pelvelin.base_lib.R;
import com.pelvelin.base_lib.db.LanguageEntity;
import com.pelvelin.base_lib.model.event.LiveClassEvent;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;
import com.pelvelin.base_lib.ui.widget.recyclerview.FadingEdgeRecyclerView;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class LiveSnapFragment extends BasePagerFragment<LiveAppointmentAdapter, TeacherClassListPresenter> implements TeacherClassListView {
    /**
     * Read from the "is_language" argument in initView; when true, requests leave latitude and
     * longitude out.
     */
    public boolean languageMode;
    public String languageCode;
    /**
     * Current pulse ticker. RefreshThread keeps looping only while this field still points at it,
     * so setting it to null or to another thread ends the old loop.
     */
    public Thread refreshThread;
    /**
     * Views that RefreshThread pulses; they are replaced by the new adapter's head views on each
     * first-page load and read by that thread without locking.
     */
    public List<View> visibleViews;
    public boolean resumed;
    /**
     * Bound to the main looper so the animations requested from RefreshThread run on the UI
     * thread.
     */
    public Handler handler = new AnimationHandler(this, Looper.getMainLooper());

    /**
     * Static accessors through which RefreshThread re-reads these fields on every pass.
     */
    public static Thread getRefreshThread(LiveSnapFragment fragment) {
        return fragment.refreshThread;
    }

    public static List getVisibleViews(LiveSnapFragment fragment) {
        return fragment.visibleViews;
    }

    public static Handler getHandler(LiveSnapFragment fragment) {
        return fragment.handler;
    }

    @Override
    public TeacherClassListPresenter createPresenter() {
        return new TeacherClassListPresenter();
    }

    @Override
    public void initView() {
        loadPagerManager = new PageInfo();
        refreshLayout = (SmartRefreshLayout) mContainer.findViewById(R.id.fm_layout_refresh_refresh);
        recyclerView = (RecyclerViewFixed) mContainer.findViewById(R.id.fm_layout_refresh_rv);
        fadingEdgeRecyclerView = (FadingEdgeRecyclerView) mContainer.findViewById(R.id.fm_layout_FadingEdgeRecyclerView_rv);
        recyclerView.setMode(8);
        fadingEdgeRecyclerView.setMode(8);
        refreshLayout.setOnRefreshListener(new RefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new LoadMoreListener(this));
        refreshLayout.setBackgroundColor(getBackgroundColor());
        recyclerView.setScrollable(false);
        if (recyclerView != null) {
            vertical(getSpanCount());
        }
        // Keeps up to three off-screen item views cached instead of recycling them at once.
        getRecyclerViewFixed().setItemViewCacheSize(3);
        // Bundle.getBoolean yields false when the key is missing, so location is sent unless the
        // flag is set.
        languageMode = getArguments().getBoolean("is_language");
    }

    @Override
    public LiveAppointmentAdapter createAdapter() {
        return new LiveAppointmentAdapter(com.jaltelin.qmore.R.layout.item_live_snap, getContext(), this);
    }

    @Override
    public void showAppointments(List<MasterAppointmentEntity> list) {
        // On page one the old adapter's players are released before initAdapter builds a new
        // adapter, and that adapter's head views become the pulsed views.
        if (getCurrentPage() == 1) {
            resetPage();
            if (adapter != null) {
                ((LiveAppointmentAdapter) adapter).releasePlayers();
            }
            initAdapter();
            if (adapter != null) {
                List<View> views = ((LiveAppointmentAdapter) adapter).getHeadViews();
                visibleViews = views;
                ((LiveAppointmentAdapter) adapter).setData(list);
            }
        } else {
            if (adapter != null) {
                ((LiveAppointmentAdapter) adapter).addData(list);
            }
        }
        // A page shorter than getPageSize, or a null list, ends paging: for example, 4 rows with a
        // page size of 10 finishes the refresh on page one or the load-more on later pages.
        if (list == null || list.size() < getPageSize()) {
            if (getCurrentPage() == 1) {
                finishRefreshWithNoMoreData();
            } else {
                finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public boolean isShowLoading() {
        return true;
    }

    @Override
    public void doRefresh() {
        LanguageEntity language = UserManager.getLanguage();
        if (language != null) {
            languageCode = language.getCode();
        } else {
            languageCode = null;
        }
        // Latitude and longitude are the strings that LocationUpdateListener stores in
        // UserManager; language mode sends null for both.
        getPresenter().loadTeacherClasses(
                "open_class",
                languageCode,
                null,
                languageMode ? null : UserManager.latitude,
                languageMode ? null : UserManager.longitude);
    }

    @Override
    public void initData() {
        // Here initData loads directly through doRefresh, so retry and LiveClassEvent also start a
        // request right away.
        doRefresh();
    }

    @Override
    public void doLoadMore() {
        LanguageEntity language = UserManager.getLanguage();
        if (language != null) {
            languageCode = language.getCode();
        } else {
            languageCode = null;
        }
        getPresenter().loadTeacherClasses(
                "open_class",
                languageCode,
                null,
                languageMode ? null : UserManager.latitude,
                languageMode ? null : UserManager.longitude);
    }

    @Override
    public void retry() {
        initData();
    }

    @Override
    public void onPageSelected(int position, View view) {
        if (adapter != null) {
            ((LiveAppointmentAdapter) adapter).onPageSelected(position, view);
        }
    }

    /**
     * A thread is created only when the field is null and started only when it is not alive;
     * because stopRefreshThread clears the field, each resume after a pause gets a new thread.
     */
    @Override
    public void onFragmentOnResume() {
        if (refreshThread == null) {
            refreshThread = new RefreshThread(this);
        }
        if (!refreshThread.isAlive()) {
            refreshThread.start();
        }
        resumed = true;
    }

    /**
     * Pausing by either path pauses playback and stops the ticker; a second call finds the field
     * null and does nothing more.
     */
    @Override
    public void onFragmentOnPause() {
        if (adapter != null) {
            ((LiveAppointmentAdapter) adapter).pausePlayback();
        }
        resumed = false;
        stopRefreshThread();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adapter != null) {
            ((LiveAppointmentAdapter) adapter).pausePlayback();
        }
        resumed = false;
        stopRefreshThread();
    }

    /**
     * Interrupting only wakes the thread early from its sleep, where the exception is caught.
     * Clearing the field is what ends RefreshThread's loop, since the loop checks the field on
     * every pass.
     */
    public final void stopRefreshThread() {
        if (refreshThread != null && !refreshThread.isInterrupted()) {
            refreshThread.interrupt();
            refreshThread = null;
            System.gc();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The players are released once the view is gone; pausing alone only pauses them.
        if (adapter != null) {
            ((LiveAppointmentAdapter) adapter).releasePlayers();
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Any LiveClassEvent posted on the event bus reloads the list through initData.
     */
    @Subscribe
    public void refreshHome(LiveClassEvent event) {
        initData();
    }
}
