/*
 * Replaces the dialog's comment list with a freshly loaded page and ends the loading state. When
 * the page is shorter than pageSize, it marks the refresh as final.
 */
package widget.dialog.listener;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.jaltelin.qmore.widget.Dialog.CommentDialogFragment;
import com.pelvelin.base_lib.model.personal.CommentEntity;
import com.pelvelin.base_lib.model.personal.MasterCommentModel;

import java.util.List;

public class CommentRefreshCallback extends HttpCallback<MasterCommentModel> {
  public final CommentDialogFragment fragment;

  public CommentRefreshCallback(CommentDialogFragment fragment, BaseView baseView) {
    super(baseView);
    this.fragment = fragment;
  }

  @Override public void onSuccess(MasterCommentModel masterCommentModel) {
    List<CommentEntity> data = masterCommentModel.getData();
    CommentDialogFragment.setRefreshLayout(fragment, CommentDialogFragment.getRefreshLayout(fragment));
    // setData replaces the list rather than appending to it, unlike the load-more callback's
    // addData.
    CommentDialogFragment.getCommentAdapter(fragment).setData(data);
    if (CommentDialogFragment.getPageHelper(fragment) != null) {
      fragment.finishLoading();
      // Same short-page rule as load-more: with pageSize 10, a reply of 7 items or null ends
      // further loading.
      if (data == null || data.size() < CommentDialogFragment.getPageHelper(fragment).pageSize) {
        fragment.finishRefreshWithNoMoreData();
      }
    }
  }
}
