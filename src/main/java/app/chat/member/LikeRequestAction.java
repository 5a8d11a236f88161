/*
 * Runs when the like button's animation ends and sends the like request for the appointment held
 * by its LikeClickListener.
 */
package app.chat.member;

import app.net.ApiClient;

import app.common.CommonUtils;
import app.core.lib.base.animation.callback.AnimCallback;

import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

public class LikeRequestAction
        extends AnimCallback
{
    public final LikeClickListener click;

    public LikeRequestAction(LikeClickListener click)
    {
        this.click = click;
    }

    @Override
    public void onAnimEnd()
    {
        MasterAppointmentEntity.MapBean map = click.entity.getMap();
        // Both the map and its user info must exist. Otherwise nothing is sent, since
        // LikeResultCallback writes the new like state into the map.
        if (map == null || map.getUserinfo() == null)
        {
            return;
        }
        // The appointment id is the liked item, sent with the action "like", the type
        // "appointment" and a home-page course-like description.
        ApiClient.likeCourse(null, CommonUtils.getUserId(), Integer.valueOf(click.entity.getId()).intValue(), "like", "appointment", "首页课程点赞", new LikeResultCallback(this, null, map));
    }
}
