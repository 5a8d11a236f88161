/*
 * After a comment insert succeeds, reloads the comment list of the dialog that the ok listener
 * belongs to, so the new comment shows. This class handles only success.
 */
package widget.dialog.listener;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.jaltelin.qmore.widget.Dialog.CommentDialogFragment;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

public class InsertInfoCallback extends HttpCallback<InsertInfoResultModel> {
  public final CommentOkListener okListener;

  public InsertInfoCallback(CommentOkListener okListener, BaseView baseView) {
    super(baseView);
    this.okListener = okListener;
  }

  @Override public void onSuccess(InsertInfoResultModel insertInfoResultModel) {
    CommentDialogFragment.loadComments(okListener.fragment);
  }
}
