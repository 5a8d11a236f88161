/*
 * Shows a paged two-column grid of MasterAppointmentEntity items with 12dp spacing, fed by a
 * CoursePagePresenter that calls back into showAppointments. Refresh and load-more both ask the
 * presenter for "open_class" courses with the current token. The page number and page size come
 * from the shared load pager manager. showAppointments rebuilds the adapter on page 1, then either
 * replaces or appends the data, and ends paging when a page comes back short.
 */
package app.fragment.listeners;

import app.base.fragment.BaseListFragment;
import app.chat.member.MasterAppointmentAdapter;
import app.classlist.request.CoursePagePresenter;
import app.classlist.request.CoursePageView;
import ui.display.DisplayUtil;
import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

import java.util.ArrayList;
import java.util.List;

public class CrossBorderListFragment extends BaseListFragment<MasterAppointmentAdapter,
       CoursePagePresenter> implements CoursePageView {

    @Override
    public void showAppointments(List<MasterAppointmentEntity> appointments) {
        // Page 1 means a refresh, so a fresh adapter is built before its data is set.
        if (getCurrentPage() == 1) {
            initAdapter();
        }

        if (adapter != null) {
            // This check runs before this page's items are added, so it sees the adapter as
            // initAdapter or the earlier pages left it.
            if (adapter.getItemCount() == 0) {
                vertical(1);
            } else {
                vertical(2);
            }
            if (getCurrentPage() == 1) {
                adapter.setData(appointments);
            } else {
                adapter.addData(appointments);
            }

            // A null or short page ends paging: with pageSize 20, a page of 7 items stops further
            // loading, while a full page of 20 leaves loading open.
            if (appointments == null || appointments.size() < getLoadPagerManager().pageSize) {
                if (getCurrentPage() == 1) {
                    finishRefreshWithNoMoreData();
                } else {
                    finishLoadMoreWithNoMoreData();
                }
            }
        }
    }

    @Override
    public MasterAppointmentAdapter createAdapter() {
        return new MasterAppointmentAdapter(R.layout.fragment_cross_border_chat_group_item1, getContext(), new ArrayList<MasterAppointmentEntity>());
    }

    @Override
    public CoursePagePresenter createPresenter() {
        return new CoursePagePresenter();
    }

    @Override
    public void doLoadMore() {
        getPresenter().loadCourses(CommonUtils.getToken(), "open_class", true);
    }

    @Override
    public void doRefresh() {
        // Old items are dropped before the reload, and showAppointments then sets page 1 anew.
        if (adapter != null) {
            adapter.clear();
        }
        getPresenter().loadCourses(CommonUtils.getToken(), "open_class", true);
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
    public int getSpace() {
        return DisplayUtil.dpToPx(getContext(), 12.0F);
    }

    @Override
    public int getSpanCount() {
        return 2;
    }

    @Override
    public void initData() {
        triggerAutoRefresh();
    }

    @Override
    public void initView() {
        super.initView();
        getSmartRefreshLayout().setBackgroundColor(getResources().getColor(R.color.color_88e6e6e6));
    }

    @Override
    public void retry() {
        initData();
    }

}
