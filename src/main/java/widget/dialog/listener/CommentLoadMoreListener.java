package widget.dialog.listener;

import c.l.a.b.a.i_2;
import c.l.a.b.e.b_2;

import com.jaltelin.qmore.widget.Dialog.CommentDialogFragment;

public class CommentLoadMoreListener implements b_2 {
  public final CommentDialogFragment fragment;

  public CommentLoadMoreListener(CommentDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void b(i_2 loadingHelper) {
    // Moves the page forward before requesting, so loadMoreComments runs after the page has
    // changed. This step is skipped when there is no page helper yet.
    if (CommentDialogFragment.getPageHelper(fragment) != null) {
      CommentDialogFragment.getPageHelper(fragment).nextPage();
    }

    CommentDialogFragment.setRefreshLayout(fragment, loadingHelper);
    CommentDialogFragment.loadMoreComments(fragment);
  }
}
