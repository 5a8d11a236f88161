/*
 * Loads teacher classes while a view is attached. It reads paging from the TeacherClassListView,
 * passes that view to a new TeacherClassListCallback, and adds the callback to subscriptions.
 */
package app.classlist.request;

import app.base.mvp.BaseModel;
import app.base.mvp.BasePresenter;

/**
 * 课程/直播列表的通用界面
 */
public class TeacherClassListPresenter extends BasePresenter implements TeacherClassListPresenterContract {

    @Override
    public BaseModel createModel() {
        return new TeacherClassListModel();
    }

    /**
     * By position, mode becomes fetchTeacherClasses' classType, id its userId and requestId its
     * createdAt.
     */
    public void loadTeacherClasses(String mode, String id, String live_class,
                                   String status, String requestId) {
        if (isViewAttached()) {
            TeacherClassListCallback callback = new TeacherClassListCallback(this, view);
            ((TeacherClassListModel) model).fetchTeacherClasses(((TeacherClassListView) view).getCurrentPage(),
                    ((TeacherClassListView) view).getPageSize(),
                    mode, id, live_class, status, requestId, callback);
            subscriptions.add(callback);
        }
    }

}
