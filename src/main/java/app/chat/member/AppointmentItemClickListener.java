/*
 * Opens the live room for one appointment when its list row is tapped. MasterAppointmentAdapter
 * creates one of these for each bound row and passes itself, for its context, and the entity, for
 * its id.
 */
package app.chat.member;

import android.view.View;

import app.net.ApiClient;

import app.ui.text.SafeClickListener;

import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

public class AppointmentItemClickListener
        extends SafeClickListener
{
    public final MasterAppointmentAdapter adapter;
    public final MasterAppointmentEntity entity;

    public AppointmentItemClickListener(MasterAppointmentAdapter adapter, MasterAppointmentEntity entity)
    {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onSingleClick(View v)
    {
        // The entry point is onSingleClick, not onClick. The two flags are true and false, the
        // same as every other enterLiveRoom call in this package.
        ApiClient.enterLiveRoom(adapter.context, entity.getId(), true, false);
    }
}
