/*
 * Plays the press-scale animation on the tapped view. When the animation ends, ScaleAnimEndAction
 * shows the adapter's comment dialog for this appointment.
 */
package app.chat.member;

import android.view.View;

import app.base.util.JsonUtils;

import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

public class ScaleClickListener
        implements View.OnClickListener
{
    public final LiveAppointmentAdapter adapter;
    public final MasterAppointmentEntity entity;

    public ScaleClickListener(LiveAppointmentAdapter adapter, MasterAppointmentEntity entity)
    {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v)
    {
        // The dialog is not opened here; it waits for the animation-end callback.
        JsonUtils.animateClick(v, 0.8F, 1.0F, 100, 0, new ScaleAnimEndAction(this));
    }
}
