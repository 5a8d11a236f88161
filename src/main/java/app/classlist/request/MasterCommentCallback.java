/*
 * Delivers a page of comments to a CommentPresenter's CourseDetailView and closes that view's
 * loading indicator when the request completes.
 */
package app.classlist.request;

import app.api.HttpCallback;

import app.ui.BaseView;

import com.pelvelin.base_lib.model.personal.CommentEntity;
import com.pelvelin.base_lib.model.personal.MasterCommentModel;

import java.util.List;

public class MasterCommentCallback extends HttpCallback {

    public final CommentPresenter presenter;

    public MasterCommentCallback(CommentPresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {
        super.onComplete();
        ((CourseDetailView)presenter.view).closeLoading();
    }

    /**
     * Both handlers cast presenter.view and call it directly, so it must still be a
     * CourseDetailView when the response or completion arrives.
     */
    @Override
    public void onSuccess(Object data) {
        MasterCommentModel model = (MasterCommentModel) data;
        List<CommentEntity> list = model.getData();
        ((CourseDetailView) presenter.view).showComments(list);
    }

}
