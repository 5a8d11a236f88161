/*
 * Appends a page of comments to the CommentListFragment adapter after a load-more request
 * succeeds. Unlike the appointment and schedule callbacks, it stores nothing on the fragment. It
 * ends paging when a null or short page arrives.
 */
package app.teacher.center;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.teaching.appointment.MasterCommentAdapter;

import com.pelvelin.base_lib.model.personal.CommentEntity;
import com.pelvelin.base_lib.model.personal.MasterCommentModel;

import java.util.List;

public class CommentLoadMoreCallback extends HttpCallback {
    public final CommentListFragment fragment;

    public CommentLoadMoreCallback(CommentListFragment fragment, BaseView view) {
        super(view);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object response) {
        List<CommentEntity> comments = ((MasterCommentModel)response).getData();
        if(this.fragment.adapter != null)
            ((MasterCommentAdapter)this.fragment.adapter).addData(comments);
        // For example, with pageSize 20 and 12 comments, 12 < 20, so load-more finishes with no
        // more data.
        if(null == comments || comments.size() < this.fragment.getLoadPagerManager().pageSize)
            this.fragment.finishLoadMoreWithNoMoreData();
        this.fragment.closeLoading();
    }
}
