/*
 * Click handler that keeps one timeline item's adapter, appointment, context, position and holder.
 * On click it passes all of them to the static AppointmentTimelineAdapter.dispatchClick.
 */
package app.teaching.appointment;

import android.content.Context;
import android.view.View;

import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

import app.adapter.BaseViewHolder;

/**
 * 点击事件
 */
public class MasterAppointmentClickListener implements View.OnClickListener {
    public final AppointmentTimelineAdapter adapter;
    public final MasterAppointmentEntity appointment;
    public final Context context;
    /**
     * This is the position captured when the listener was built, not one read from the holder at
     * click time.
     */
    public final int position;
    public final BaseViewHolder holder;

    public MasterAppointmentClickListener(AppointmentTimelineAdapter adapter, MasterAppointmentEntity appointment, Context context, int position, BaseViewHolder holder) {
        this.adapter = adapter;
        this.appointment = appointment;
        this.context = context;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        AppointmentTimelineAdapter.dispatchClick(adapter, appointment, context, position, holder);
    }
}
