/*
 * Follows the host of one appointment. On a tap it reads the host's user info from the entity's
 * map and sends a follow request. FollowResultCallback then hides the follow button in the holder
 * captured here.
 */
package app.chat.member;

import android.view.View;

import app.net.ApiClient;

import app.common.CommonUtils;
import app.adapter.BaseViewHolder;

import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

public class FollowClickListener
        implements View.OnClickListener
{
    public final BaseViewHolder holder;
    public final MasterAppointmentEntity entity;

    public FollowClickListener(LiveAppointmentAdapter adapter, MasterAppointmentEntity entity, BaseViewHolder holder)
    {
        this.entity = entity;
        this.holder = holder;
    }

    @Override
    public void onClick(View v)
    {
        MasterAppointmentEntity.MapBean map = entity.getMap();
        // Without a map or its user info there is no host id, so the tap is ignored and no request
        // is sent.
        if( map == null ) return;

        UserInfoEntity userinfo = map.getUserinfo();
        if( userinfo == null ) return;
        // Passes the current account id, the host's user id and the tag "live". The map goes to
        // the callback so it can be marked as followed.
        ApiClient.followUser( null, CommonUtils.getAccountId(), Integer.valueOf(userinfo.getUser_id()), "live", new FollowResultCallback(this, null, map) );
    }
}
