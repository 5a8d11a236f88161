/*
 * Works exactly like FriendInfoClickListener: a tap starts FriendInformationActivity for the host
 * named by the entity's master id.
 */
package app.chat.member;

import android.view.View;

import com.jaltelin.qmore.module.im.activity.FriendInformationActivity;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

public class FriendInfoOpenListener
        implements View.OnClickListener
{
    public final MasterAppointmentEntity entity;
    public final LiveAppointmentAdapter adapter;

    public FriendInfoOpenListener(LiveAppointmentAdapter adapter, MasterAppointmentEntity entity)
    {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v)
    {
        // The id is read at click time from the entity captured at construction.
        int userId = entity.getMaster_id();
        FriendInformationActivity.start(adapter.context,userId);
    }
}
