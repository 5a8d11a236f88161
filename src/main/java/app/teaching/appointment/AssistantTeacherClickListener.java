/*
 * Opens the assistant teacher detail screen for the user bound to this listener, passing that
 * user's id as an Integer under the key KET_CONTACTITEM.
 */
package app.teaching.appointment;

import android.view.View;

import com.jaltelin.qmore.module.me.activity.personalinfo.UserAssistantTeacherDetailActivity;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

public class AssistantTeacherClickListener implements View.OnClickListener {
  public final MasterAppointmentAdapter adapter;
  public final UserInfoEntity userInfo;

  public AssistantTeacherClickListener(
      MasterAppointmentAdapter adapter,
      UserInfoEntity userInfo) {
    this.adapter = adapter;
    this.userInfo = userInfo;
  }

  /**
   * adapter.context is cast to BaseActivity, so the adapter must have been built with such an
   * activity or the tap throws ClassCastException.
   */
  @Override
  public void onClick(View view) {
    ((BaseActivity)adapter.context).startActivity(UserAssistantTeacherDetailActivity.class, new ExtraEntity("KET_CONTACTITEM", Integer.valueOf(userInfo.getUser_id())));
  }
}
