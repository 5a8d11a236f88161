/*
 * Loads one page of courses while a view is attached. It reads paging from the CoursePageView,
 * hands a ClassListCallback to the model that createModel builds, and adds the callback to
 * subscriptions.
 */
package app.classlist.request;

import app.base.mvp.BaseModel;
import app.base.mvp.BasePresenter;

/**
 * 课程分页列表
 */
public class CoursePagePresenter extends BasePresenter implements CoursePagePresenterContract {

    @Override
    public BaseModel createModel() {
        return new ClassListRequester();
    }

    public void loadCourses(String mode, String live_class, Boolean requestId) {
        if (isViewAttached()) {
            // The callback gets a null BaseView. The fifth argument to requestClassList is always
            // true.
            ClassListCallback callback = new ClassListCallback(this, null);
            ((ClassListRequester) model).requestClassList(mode, live_class, ((CoursePageView) view).getCurrentPage(),
                    ((CoursePageView) view).getPageSize(), true, callback);
            subscriptions.add(callback);
        }
    }
}
