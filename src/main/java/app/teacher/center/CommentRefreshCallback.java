/*
 * Replaces the comment list after a refresh succeeds. It calls initAdapter first and sets the
 * returned comments on the adapter if one exists. It finishes the refresh with no more data when
 * the page is null or smaller than the page size, then closes the loading state.
 */
package app.teacher.center;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.teaching.appointment.MasterCommentAdapter;

import com.pelvelin.base_lib.model.personal.CommentEntity;
import com.pelvelin.base_lib.model.personal.MasterCommentModel;

import java.util.List;

public class CommentRefreshCallback extends HttpCallback {
    public final CommentListFragment fragment;

    public CommentRefreshCallback(CommentListFragment fragment, BaseView view) {
        super(view);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object response) {
        List<CommentEntity> comments = ((MasterCommentModel)response).getData();
        this.fragment.initAdapter();
        if(this.fragment.adapter != null)
            ((MasterCommentAdapter)this.fragment.adapter).setData(comments);
        // A full page, for example 20 of 20, leaves further loading enabled.
        if(null == comments || comments.size() < this.fragment.getLoadPagerManager().pageSize) {
            this.fragment.finishRefreshWithNoMoreData();
        }
        this.fragment.closeLoading();
    }
}
