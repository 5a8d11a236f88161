/*
 * Starts three course-detail requests: class records, gift orders and comments. Each runs only
 * while a view is attached, reads paging from the CourseDetailView and hands a matching callback
 * to the CourseDataModel that createModel supplies. Every callback is built with this presenter
 * and a null BaseView, and it reaches the view through this presenter.
 */
package app.classlist.request;

import app.base.mvp.BaseModel;
import app.base.mvp.BasePresenter;

/**
 * 课程详情评价和记录
 */
public class CommentPresenter extends BasePresenter implements CommentPresenterContract {


    @Override
    public BaseModel createModel() {
        // Each load method casts this.model back to CourseDataModel, so this must keep returning
        // one.
        return new CourseDataModel();
    }

    public void loadClassRecords(String classId) {
        if (isViewAttached()) {
            ClassRecordCallback callback = new ClassRecordCallback(this, null);
            CourseDataModel model = (CourseDataModel) this.model;
            // requestClassRecords takes page size before current page, the reverse of the two
            // requests below.
            model.requestClassRecords(classId, ((CourseDetailView) view).getPageSize(), ((CourseDetailView) view).getCurrentPage(), callback);
        }
    }

    public void loadGiftOrders(String classId, String startTime, String endTime) {
        if (isViewAttached()) {
            UserOrderCallback callback = new UserOrderCallback(this, null);
            CourseDataModel model = (CourseDataModel) this.model;
            // Gift orders are fetched with the fixed action "gift", type 2 and target "class", for
            // this class between startTime and endTime.
            model.requestGiftOrders(((CourseDetailView) view).getCurrentPage(), ((CourseDetailView) view).getPageSize(), "gift", 2, "class", classId, startTime, endTime, callback);
        }
    }

    public void loadComments(String classId) {
        if (isViewAttached()) {
            MasterCommentCallback callback = new MasterCommentCallback(this, null);
            CourseDataModel model = (CourseDataModel) this.model;
            model.requestComments(((CourseDetailView) view).getCurrentPage(), ((CourseDetailView) view).getPageSize(), classId, 0, callback);
        }
    }

}
