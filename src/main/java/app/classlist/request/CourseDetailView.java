/*
 * Serves CommentPresenter and its callbacks. getCurrentPage and getPageSize supply paging for all
 * three requests, and records, orders and comments each arrive through their own show method.
 */
package app.classlist.request;

import app.ui.BaseView;

import com.pelvelin.base_lib.model.personal.ClassRecordHistoryModel;
import com.pelvelin.base_lib.model.personal.CommentEntity;
import com.pelvelin.base_lib.model.personal.UserOrderModel;

import java.util.List;

/**
 * 课程详情评价和记录
 */
public interface CourseDetailView extends BaseView {

    void showClassRecords(List<ClassRecordHistoryModel.ClassRecordHistoryEntity> records);

    int getCurrentPage();

    int getPageSize();

    void showOrders(List<UserOrderModel.UserOrderEntity> orders);

    void showComments(List<CommentEntity> comments);

}
