/*
 * Passes debounced clicks from the share poster dialog's bound views to its onViewClicked handler.
 * ButterKnife's base class filters out rapid repeat clicks before doClick runs.
 */
package widget.dialog.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.widget.Dialog.SharePosterDialogFragment;
import com.jaltelin.qmore.widget.Dialog.SharePosterDialogFragment$$ViewInjector;

public class SharePosterClickListener extends DebouncingOnClickListener {
  public final SharePosterDialogFragment fragment;

  public SharePosterClickListener(SharePosterDialogFragment$$ViewInjector injector,
      SharePosterDialogFragment target) {
    fragment = target;
  }

  @Override public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
