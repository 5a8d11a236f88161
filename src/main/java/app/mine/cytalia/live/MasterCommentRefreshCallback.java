/*
 * Replaces the comment list after a refresh. It stores the page in the fragment's commentList,
 * rebuilds the adapter and shows the list, then ends paging if the page is short.
 */
package app.mine.cytalia.live;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.pelvelin.base_lib.model.personal.CommentEntity;
import com.pelvelin.base_lib.model.personal.MasterCommentModel;

import java.util.List;

public class MasterCommentRefreshCallback extends HttpCallback {
    public final MasterCommentFragment fragment;

    public MasterCommentRefreshCallback(MasterCommentFragment masterCommentFragment, BaseView baseView) {
        super(baseView);
        this.fragment = masterCommentFragment;
    }

    @Override
    public void onSuccess(Object result) {
        MasterCommentModel commentModel = (MasterCommentModel) result;
        List<CommentEntity> commentEntities = commentModel.getData();
        // Stored on the fragment so that a later refresh without masterId can show the same list
        // again.
        MasterCommentFragment.setCommentList(fragment, commentEntities);
        fragment.initAdapter();
        fragment.adapter.setData(MasterCommentFragment.getCommentList(fragment));
        // A null or short first page, for example 5 items at page size 10, marks the refresh done
        // with no more data.
        if (MasterCommentFragment.getCommentList(fragment) == null || MasterCommentFragment.getCommentList(fragment).size() < fragment.getLoadPagerManager().pageSize) {
            fragment.finishRefreshWithNoMoreData();
        }
    }
}
