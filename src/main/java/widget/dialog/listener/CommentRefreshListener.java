package widget.dialog.listener;

import c.l.a.b.a.i_2;
import c.l.a.b.e.d_2;

import com.jaltelin.qmore.widget.Dialog.CommentDialogFragment;

public class CommentRefreshListener implements d_2 {
  public final CommentDialogFragment fragment;

  public CommentRefreshListener(CommentDialogFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Stores the loading helper before loading, so the response callback can find it and finish the
   * refresh.
   */
  @Override public void a(i_2 loadingHelper) {
    CommentDialogFragment.setRefreshLayout(fragment, loadingHelper);
    CommentDialogFragment.loadComments(fragment);
  }
}
