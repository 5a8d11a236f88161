/*
 * Opens an anchored reply popup over the activity's root view when the bound view is tapped,
 * prepares its text field and wires the popup's OK button to a ReplySubmitListener that gets the
 * same adapter, field, user and sub-comment.
 */
package app.teaching.appointment;

import android.view.View;
import android.widget.EditText;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.CommentEntity;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

import app.ui.animation.popup.AnchoredPopup;
import app.base.util.JsonUtils;
import app.common.CommonUtils;

public class CommentReplyClickListener implements View.OnClickListener {
  public final ReplyCommentAdapter adapter;
  public final UserInfoEntity userInfo;
  public final CommentEntity.MapBeanX.SubCommentBean subComment;

  public CommentReplyClickListener(
      ReplyCommentAdapter adapter,
      UserInfoEntity userInfo,
      CommentEntity.MapBeanX.SubCommentBean subComment) {
    this.adapter = adapter;
    this.userInfo = userInfo;
    this.subComment = subComment;
  }

  @Override
  public void onClick(View view) {
    AnchoredPopup popup = JsonUtils.showPopup(CommonUtils.getRootView((BaseActivity) adapter.context), adapter.context, R.layout.item_comment_reply_enter, true);
    EditText etContent = (EditText)popup.findViewById(R.id.item_comment_reply_et_content);
    String replyTo = adapter.context.getResources().getString(R.string.reply);
    // The hint is the localized reply word, a space and the user's nick name, for example "Reply
    // <nick>" when the string resource reads Reply.
    etContent.setHint(replyTo + " " + userInfo.getNick_name());
    // The field is made focusable and focused before the soft keyboard is requested at the end, so
    // typed text goes into it; the cursor starts at position 0.
    etContent.setFocusable(true);
    etContent.setFocusableInTouchMode(true);
    etContent.requestFocus();
    etContent.setSelection(0);
    // The listener keeps the EditText itself, so it reads the text when OK is tapped, not now.
    popup.setClickListener(R.id.item_comment_reply_tv_ok, new ReplySubmitListener(adapter, etContent, userInfo, subComment));
    JsonUtils.showSoftInput(adapter.context);
  }
}
