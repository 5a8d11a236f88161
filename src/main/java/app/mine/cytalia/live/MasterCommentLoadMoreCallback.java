/*
 * Appends a further page of comments to MasterCommentFragment's adapter and ends paging once a
 * page comes back short.
 */
package app.mine.cytalia.live;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.pelvelin.base_lib.model.personal.CommentEntity;
import com.pelvelin.base_lib.model.personal.MasterCommentModel;

import java.util.List;

/**
 * Description:获取评论的接口回调更多
 */
public class MasterCommentLoadMoreCallback extends HttpCallback {
    public final MasterCommentFragment fragment;

    public MasterCommentLoadMoreCallback(MasterCommentFragment masterCommentFragment, BaseView baseView) {
        super(baseView);
        this.fragment = masterCommentFragment;
    }

    @Override
    public void onSuccess(Object result) {
        MasterCommentModel commentModel = (MasterCommentModel) result;
        List<CommentEntity> commentEntities = commentModel.getData();
        // With no adapter yet, the page is dropped, but the no-more-data check below still runs.
        if (fragment.adapter != null) {
            fragment.adapter.addData(commentEntities);
        }
        // Example: with page size 20, a page of 12 items or a null list ends loading; exactly 20
        // keeps it open.
        if (commentEntities == null || commentEntities.size() < fragment.getLoadPagerManager().pageSize) {
            fragment.finishLoadMoreWithNoMoreData();
        }
    }
}
