/*
 * Routes debounced clicks from views bound in the comment dialog to its onViewClicked handler.
 * ButterKnife's base class drops rapid repeat clicks and calls doClick for the rest.
 */
package widget.dialog.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.widget.Dialog.CommentDialogFragment;
import com.jaltelin.qmore.widget.Dialog.CommentDialogFragment$$ViewInjector;

public class CommentViewClickListener extends DebouncingOnClickListener {
  public final CommentDialogFragment fragment;

  public CommentViewClickListener(CommentDialogFragment$$ViewInjector injector,
      CommentDialogFragment target) {
    fragment = target;
  }

  @Override public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
