/*
 * Handles pull-to-load-more in the comment dialog by moving to the next page, storing the layout
 * that fired, and requesting that page.
 */
package widget.dialog.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import com.jaltelin.qmore.widget.Dialog.CommentDialogFragment;

public class CommentLoadMoreListener implements OnLoadMoreListener {
  public final CommentDialogFragment fragment;

  public CommentLoadMoreListener(CommentDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onLoadMore(RefreshLayout loadingHelper) {
    if (CommentDialogFragment.getPageHelper(fragment) != null) {
      // The page is advanced before the request so that the request fetches the new page. With no
      // page helper, the request still runs.
      CommentDialogFragment.getPageHelper(fragment).nextPage();
    }

    CommentDialogFragment.setRefreshLayout(fragment, loadingHelper);
    CommentDialogFragment.loadMoreComments(fragment);
  }
}
