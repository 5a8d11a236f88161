/*
 * Starts the like flow for one appointment row. A tap first plays the press-scale animation, and
 * only when it ends does LikeRequestAction send the request. The adapter, entity and holder are
 * kept so the result can redraw this exact row.
 */
package app.chat.member;

import android.view.View;

import app.adapter.BaseViewHolder;
import app.base.util.JsonUtils;

import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

public class LikeClickListener
        implements View.OnClickListener
{
    public final MasterAppointmentEntity entity;
    public final BaseViewHolder holder;
    public final LiveAppointmentAdapter adapter;

    public LikeClickListener(LiveAppointmentAdapter adapter, MasterAppointmentEntity entity, BaseViewHolder holder)
    {
        this.adapter = adapter;
        this.entity = entity;
        this.holder = holder;
    }

    @Override
    public void onClick(View v)
    {
        JsonUtils.animateClick(v, 0.8F, 1.0F, 100, 0, new LikeRequestAction(this));
    }
}
