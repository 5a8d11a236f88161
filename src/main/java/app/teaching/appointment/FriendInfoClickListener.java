/*
 * Opens the friend information screen for the held user, using the reply comment adapter's context
 * and the user's id as an Integer.
 */
package app.teaching.appointment;

import android.view.View;

import com.jaltelin.qmore.module.im.activity.FriendInformationActivity;
import com.pelvelin.base_lib.model.UserInfoEntity;

public class FriendInfoClickListener implements View.OnClickListener {
  public final ReplyCommentAdapter adapter;
  public final UserInfoEntity userInfo;

  public FriendInfoClickListener(
      ReplyCommentAdapter adapter,
      UserInfoEntity userInfo) {
    this.adapter = adapter;
    this.userInfo = userInfo;
  }

  @Override
  public void onClick(View view) {
    FriendInformationActivity.start(adapter.context, Integer.valueOf(userInfo.getUser_id()));
  }
}
