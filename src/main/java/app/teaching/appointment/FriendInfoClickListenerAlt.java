/*
 * Does the same as FriendInfoClickListener, opening the friend information screen for the held
 * user, but through the app's OnViewClickListener interface, so it fits places that call
 * onViewClick instead of View.OnClickListener.
 */
package app.teaching.appointment;

import android.view.View;

import com.jaltelin.qmore.module.im.activity.FriendInformationActivity;
import com.pelvelin.base_lib.model.UserInfoEntity;

import app.base.util.OnViewClickListener;

public class FriendInfoClickListenerAlt implements OnViewClickListener {
  public final ReplyCommentAdapter adapter;
  public final UserInfoEntity userInfo;

  public FriendInfoClickListenerAlt(
      ReplyCommentAdapter adapter,
      UserInfoEntity userInfo) {
    this.adapter = adapter;
    this.userInfo = userInfo;
  }

  @Override
  public void onViewClick(View view) {
    FriendInformationActivity.start(adapter.context, Integer.valueOf(userInfo.getUser_id()));
  }
}
