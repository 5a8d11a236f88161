/*
 * Lists the gift orders placed for one appointment in a single column. Requests go through the
 * comment presenter and rows are drawn by the gift adapter. setAppointment must be called first:
 * refresh and load-more both return early while the appointment is null. initData starts an
 * automatic refresh, and the presenter's answer comes back through showOrders.
 */
package app.course.audience;

import app.classlist.request.CommentPresenter;
import app.classlist.request.CourseDetailView;
import app.course.detail.GiftAdapter;

import app.base.fragment.BaseListFragment;
import app.base.adapter.BaseRecyclerAdapter2;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.ClassRecordHistoryModel;
import com.pelvelin.base_lib.model.personal.CommentEntity;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;
import com.pelvelin.base_lib.model.personal.UserOrderModel;

import java.util.List;

/**
 * Describe: 约课人数列表
 */
public class AppointmentOrderFragment extends BaseListFragment<BaseRecyclerAdapter2<UserOrderModel.UserOrderEntity>, CommentPresenter> implements CourseDetailView {

    /**
     * Supplies the id and start/end times sent with every gift-order request; null until
     * setAppointment is called.
     */
    public MasterAppointmentEntity appointment;

    public void setAppointment(MasterAppointmentEntity appointment) {
        this.appointment = appointment;
    }

    @Override
    public void doLoadMore() {
        if (appointment == null) {
            return;
        }
        getPresenter().loadGiftOrders(appointment.getId(), appointment.getStart_time(), appointment.getEnd_time());
    }

    @Override
    public void doRefresh() {
        if (appointment == null) {
            return;
        }
        // The adapter is cleared before the request, so rows from an earlier appointment or
        // earlier pages do not stay next to the fresh first page.
        if (adapter != null) {
            adapter.clear();
        }
        getPresenter().loadGiftOrders(appointment.getId(), appointment.getStart_time(), appointment.getEnd_time());
    }

    @Override
    public void showOrders(List<UserOrderModel.UserOrderEntity> entities) {
        if (adapter != null) {
            // Page 1 replaces the whole list; any later page is appended.
            if (getCurrentPage() == 1) {
                adapter.setData(entities);
            } else {
                adapter.addData(entities);
            }
            // A null list, or a page shorter than getPageSize, ends paging. For example, with
            // pageSize 10, a second page of 4 orders is appended and load-more is closed. A full
            // page of 10 leaves paging open.
            if (entities == null || entities.size() < getPageSize()) {
                if (getCurrentPage() == 1) {
                    //通知"下拉刷新"时没有更多数据或更新完成
                    finishRefreshWithNoMoreData();
                } else {
                    finishLoadMoreWithNoMoreData();
                }
            }
        }
    }

    /**
     * Comments and class records are not shown by this list, so these view callbacks do nothing.
     */
    @Override
    public void showComments(List<CommentEntity> entities) {

    }

    @Override
    public void showClassRecords(List<ClassRecordHistoryModel.ClassRecordHistoryEntity> entities) {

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
    public void initData() {
        triggerAutoRefresh();
    }

    @Override
    public void initView() {
        super.initView();
        // The adapter is set up after the base view setup. Until then, the null checks make
        // showOrders and doRefresh skip their adapter work.
        initAdapter();
    }

    @Override
    public int getSpanCount() {
        return 1;
    }

    @Override
    public BaseRecyclerAdapter2<UserOrderModel.UserOrderEntity> createAdapter() {
        return new GiftAdapter(R.layout.item_dynamic_detail_gift, getContext());
    }

    @Override
    public int getSpace() {
        return 0;
    }

    @Override
    public CommentPresenter createPresenter() {
        return new CommentPresenter();
    }
}
