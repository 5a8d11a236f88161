/*
 * On pull-to-refresh, stores the layout that fired in the comment dialog before asking the dialog
 * to reload its comments.
 */
package widget.dialog.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.jaltelin.qmore.widget.Dialog.CommentDialogFragment;

public class CommentRefreshListener implements OnRefreshListener {
  public final CommentDialogFragment fragment;

  public CommentRefreshListener(CommentDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onRefresh(RefreshLayout loadingHelper) {
    // The layout is stored first so that it is in place before the reload starts.
    CommentDialogFragment.setRefreshLayout(fragment, loadingHelper);
    CommentDialogFragment.loadComments(fragment);
  }
}
