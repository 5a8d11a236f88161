/*
 * Passes the class-record history that CommentPresenter.loadClassRecords requests through
 * CourseDataModel to the presenter's CourseDetailView.
 */
package app.classlist.request;

import app.api.HttpCallback;

import app.ui.BaseView;

import com.pelvelin.base_lib.model.personal.ClassRecordHistoryModel;

import java.util.List;

/**
 * 课程记录回调
 */
public class ClassRecordCallback extends HttpCallback {

    public final CommentPresenter presenter;

    public ClassRecordCallback(CommentPresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        ClassRecordHistoryModel model = (ClassRecordHistoryModel) data;
        List<ClassRecordHistoryModel.ClassRecordHistoryEntity> list = model.getData();
        // The cast throws ClassCastException unless the presenter's view is a CourseDetailView.
        // The list goes on unchecked, so a null or empty list reaches showClassRecords as is.
        CourseDetailView view = (CourseDetailView) presenter.view;
        view.showClassRecords(list);
    }

}
