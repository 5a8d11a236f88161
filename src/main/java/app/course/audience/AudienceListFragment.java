/*
 * Shows the viewers of a course. courseId is sent to the presenter's loadClassRecords on both
 * refresh and load-more. The records come back through showClassRecords into a single-column
 * audience adapter, which replaces rows on page 1 and appends them on later pages.
 */
package app.course.audience;

import app.classlist.request.CommentPresenter;
import app.classlist.request.CourseDetailView;
import app.course.detail.CourseAudienceAdapter;

import app.base.fragment.BaseListFragment;
import app.base.adapter.BaseRecyclerAdapter2;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.ClassRecordHistoryModel;
import com.pelvelin.base_lib.model.personal.CommentEntity;
import com.pelvelin.base_lib.model.personal.UserOrderModel;

import java.util.List;

/**
 * Describe: 观看人数列表
 */
public class AudienceListFragment extends BaseListFragment<BaseRecyclerAdapter2<ClassRecordHistoryModel.ClassRecordHistoryEntity>, CommentPresenter> implements CourseDetailView {

    /**
     * Sent unchanged with every record request; nothing here checks it for null.
     */
    public String courseId;

    @Override
    public void doLoadMore() {
        getPresenter().loadClassRecords(courseId);
    }

    @Override
    public void doRefresh() {
        // initAdapter runs on every refresh and the adapter is then cleared, so the first page
        // lands in an empty list.
        initAdapter();
        if (adapter != null) {
            adapter.clear();
        }
        getPresenter().loadClassRecords(courseId);
    }

    @Override
    public void showComments(List<CommentEntity> entities) {}

    @Override
    public void showOrders(List<UserOrderModel.UserOrderEntity> entities) {}

    @Override
    public void showClassRecords(List<ClassRecordHistoryModel.ClassRecordHistoryEntity> entities) {
        // Example: with pageSize 20, a page-3 response of 7 records is appended and load-more
        // closes. A page-1 response of 7 replaces the list and closes the refresh instead.
        if (adapter != null) {
            if (getCurrentPage() == 1) {
                adapter.setData(entities);
            } else {
                adapter.addData(entities);
            }
            if (entities == null || entities.size() < getLoadPagerManager().pageSize) {//回调"没有更多数据"

                if (getCurrentPage() == 1) {
                    finishRefreshWithNoMoreData();
                } else {
                    finishLoadMoreWithNoMoreData();
                }
            }
        }
        // Runs whether or not an adapter exists, so every response that reaches this method
        // dismisses the loading indicator.
        closeLoading();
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
        triggerAutoRefresh();//加载观看记录
    }

    /**
     * A retry restarts from an automatic refresh rather than repeating the last page request.
     */
    @Override
    public void retry() {
        initData();
    }

    @Override
    public int getSpanCount() {
        return 1;
    }

    @Override
    public BaseRecyclerAdapter2<ClassRecordHistoryModel.ClassRecordHistoryEntity> createAdapter() {
        return new CourseAudienceAdapter(R.layout.item_course_audience, getContext());
    }

    @Override
    public int getSpace() {
        return 0;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    @Override
    public CommentPresenter createPresenter() {
        return new CommentPresenter();
    }
}
