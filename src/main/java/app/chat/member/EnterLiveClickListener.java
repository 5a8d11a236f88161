/*
 * Sends the user into the live room of one LiveAppointmentAdapter row, using the adapter's context
 * and the appointment's id.
 */
package app.chat.member;

import android.view.View;

import app.net.ApiClient;

import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

public class EnterLiveClickListener
        implements View.OnClickListener
{
    public final MasterAppointmentEntity entity;
    public final LiveAppointmentAdapter adapter;

    public EnterLiveClickListener(LiveAppointmentAdapter adapter, MasterAppointmentEntity entity)
    {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v)
    {
        // The id comes from the entity captured when the row was bound, not from the view that was
        // tapped.
        ApiClient.enterLiveRoom(adapter.context, entity.getId(), true, false);
    }
}
