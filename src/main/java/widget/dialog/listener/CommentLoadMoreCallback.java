/*
 * Appends a fetched page of comments to the dialog's adapter, then ends the load. When the page
 * comes back short, it tells the layout there are no more pages.
 */
package widget.dialog.listener;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.jaltelin.qmore.widget.Dialog.CommentDialogFragment;
import com.pelvelin.base_lib.model.personal.CommentEntity;
import com.pelvelin.base_lib.model.personal.MasterCommentModel;

import java.util.List;

public class CommentLoadMoreCallback extends HttpCallback<MasterCommentModel> {
  public final CommentDialogFragment fragment;

  public CommentLoadMoreCallback(CommentDialogFragment fragment, BaseView baseView) {
    super(baseView);
    this.fragment = fragment;
  }

  @Override public void onSuccess(MasterCommentModel masterCommentModel) {
    List<CommentEntity> data = masterCommentModel.getData();
    if (CommentDialogFragment.getCommentAdapter(fragment) != null) {
      CommentDialogFragment.getCommentAdapter(fragment).addData(data);
      if (CommentDialogFragment.getPageHelper(fragment) != null) {
        fragment.finishLoading();
        // A page shorter than pageSize is taken as the last: with pageSize 10, a reply of 7 items
        // ends paging, while exactly 10 leaves it open.
        if (data == null || data.size() < CommentDialogFragment.getPageHelper(fragment).pageSize) {
          fragment.finishLoadMoreWithNoMoreData();
        }
      }
    }
  }
}
