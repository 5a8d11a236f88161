/*
 * Click handler for a language video slot in the settle form's video list. It passes the adapter's
 * activity and context, plus the row's holder and position, to the activity's checkPermissionFrom.
 */
package app.identify.callback;

import android.view.View;

import app.ui.text.SafeClickListener;
import app.adapter.BaseViewHolder;

import com.jaltelin.qmore.module.me.activity.indentifycenter.SettlePrivateAssistantTeacherActivity;

public class SettleIntroduceVideoClickListener extends SafeClickListener {
  public final SettleVideoAdapter owner;

  public final BaseViewHolder holder;

  public final int position;

  public SettleIntroduceVideoClickListener(SettleVideoAdapter owner, BaseViewHolder holder,
      int position) {
    this.owner = owner;
    this.holder = holder;
    this.position = position;
  }

  /**
   * The holder and position are the ones captured when the row was bound, so the request concerns
   * that bound slot.
   */
  @Override public void onSingleClick(View view) {
    SettlePrivateAssistantTeacherActivity.checkPermissionFrom(owner.activity, owner.context, holder,
        position);
  }
}
