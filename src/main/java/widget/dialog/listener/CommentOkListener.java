/*
 * Posts the text typed into the comment input as a new comment on the dialog's comment target. It
 * sends the target's id and group id, the current user's id and the given user's id.
 * InsertInfoCallback reloads the list on success.
 */
package widget.dialog.listener;

import app.common.CommonUtils;
import app.net.ApiClient;
import input.InputCallback;

import com.jaltelin.qmore.widget.Dialog.CommentDialogFragment;
import com.pelvelin.base_lib.model.UserInfoEntity;

public class CommentOkListener implements InputCallback {
  public final CommentDialogFragment fragment;
  public final UserInfoEntity entity;

  public CommentOkListener(CommentDialogFragment fragment, UserInfoEntity entity) {
    this.fragment = fragment;
    this.entity = entity;
  }

  @Override public void okClicked(String text) {
    ApiClient.insertAppointmentComment(null, CommentDialogFragment.getCommentTarget(fragment).getId(), text, CommonUtils.getUserId(), null,
        entity.getUser_id(), CommentDialogFragment.getCommentTarget(fragment).getGroup_id(), null,
        new InsertInfoCallback(this, null));
  }
}
