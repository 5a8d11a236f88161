/*
 * Keeps a single selected appointment row: the adapter holds the checked ImageView and its entity,
 * and each accepted tap swaps the icons, stores the new pair on the adapter and posts a
 * MasterAppointmentTeacherEvent for subscribers.
 */
package app.teaching.appointment;

import android.view.View;
import android.widget.ImageView;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.MasterAppointmentTeacherEvent;
import com.pelvelin.base_lib.model.personal.MasterAppointmentListModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AppointmentItemClickListener implements View.OnClickListener {
  public final MasterAppointmentAdapter adapter;
  public final List items;
  public final ImageView imageView;
  public final MasterAppointmentListModel.MasterAppointmentEntity appointmentEntity;

  public AppointmentItemClickListener(
      MasterAppointmentAdapter adapter,
      List items,
      ImageView imageView,
      MasterAppointmentListModel.MasterAppointmentEntity appointmentEntity) {
    this.adapter = adapter;
    this.items = items;
    this.imageView = imageView;
    this.appointmentEntity = appointmentEntity;
  }

  @Override
  public void onClick(View view) {
    // With one item or none there is nothing to choose between, so the tap is ignored and the
    // selection stays as it is.
    if (items.size() > 1) {
      // Null on the first accepted tap, before any icon has been checked.
      if (adapter.checkIcon != null) {
        adapter.checkIcon.setImageResource(R.mipmap.uncheck_state);
      }
      imageView.setImageResource(R.mipmap.check_state);
      adapter.checkIcon = imageView;
      adapter.selectedEntity = appointmentEntity;
      EventBus.getDefault().post(new MasterAppointmentTeacherEvent());
    }
  }
}
